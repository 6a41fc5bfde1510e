/*
 * Renders a shared find-house or find-customer card in chat and opens its communication detail
 * page when tapped. onSetUpView parses the "lfoption" JSON attribute into a
 * CommunicationDetailEntity and fills the title, icon and caption from it. It also attaches a
 * listener to the card layout that passes that same entity to goToCommunicationDetailFragment.
 * Navigation goes through the hosting fragment's fragment manager rather than an activity
 * container.
 */
package com.meltelix.agent.business.im.widget.chatrow;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.meltelix.agent.R;
import com.meltelix.agent.business.communication.CommunicationDetailFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.model.communication.CommunicationDetailEntity;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.io.IOException;


public class EaseChatRowReward extends EaseChatRow {


    private LinearLayout contentLayout;
    private ImageView imageView;
    private TextView rewardDetail;
    private TextView rewardTitle;


    public EaseChatRowReward(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_reward_receive : R.layout.ease_row_reward_send, this);
    }

    @Override
    protected void onFindViewById() {
        contentLayout = (LinearLayout) findViewById(R.id.reward_chat_layout);
        imageView = (ImageView) findViewById(R.id.reward_chat_imv);
        rewardDetail = (TextView) findViewById(R.id.reward_chat_tv);
        rewardTitle = (TextView) findViewById(R.id.reward_chat_title);
    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing itself; taps on the card reach goToCommunicationDetailFragment through the
     * listener that onSetUpView sets on contentLayout.
     */
    @Override
    protected void onBubbleClick() {

    }

    @Override
    protected void onSetUpView() {
        final CommunicationDetailEntity communicationDetailEntity = getCommunicationDetailEntity();
        // The listener is installed even when parsing failed; in that case it receives null and
        // does nothing.
        contentLayout.setOnClickListener(v -> goToCommunicationDetailFragment(communicationDetailEntity));

        if (communicationDetailEntity != null) {
            rewardDetail.setText(communicationDetailEntity.title);
            // Type 1 shows the customer icon with the find-house caption padded by four spaces;
            // any other type shows the house icon with the find-customer caption.
            if(communicationDetailEntity.type==1){
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.customer));
                rewardTitle.setText(getResources().getString(R.string.find_house_share_content)+"    ");
            }else{
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.house));
                rewardTitle.setText(getResources().getString(R.string.find_customer_share_content));
            }


        }
    }

    /**
     * Returns the parsed entity, or null when the attribute is missing or the JSON cannot be read
     * or mapped; each failure is only printed.
     */
    @Nullable
    private CommunicationDetailEntity getCommunicationDetailEntity() {


        ObjectMapper mapper = new ObjectMapper();
        // Unknown JSON fields are skipped so that extra sender data does not make the entity null.
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        CommunicationDetailEntity communicationDetailEntity = null;
        try {
            communicationDetailEntity = mapper.readValue(message.getStringAttribute("lfoption"), CommunicationDetailEntity.class);
        } catch (HyphenateException e) {
            e.printStackTrace();
        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return communicationDetailEntity;
    }

    /**
     * Opens the detail page for the entity's communicationId, and does nothing for a null entity
     * or when no fragment instance is produced.
     */
    private void goToCommunicationDetailFragment(CommunicationDetailEntity communicationDetailEntity) {
        if (communicationDetailEntity != null) {
            CommunicationDetailFragment communicationDetailFragment = GeneratedClassUtil.getInstance(CommunicationDetailFragment.class);
            Bundle bundle = new Bundle();
            bundle.putInt("communicationId", communicationDetailEntity.communicationId);
            if (communicationDetailFragment != null) {
                communicationDetailFragment.setArguments(bundle);
                // Uses mfragment's manager, so mfragment must be set by the time the card is
                // tapped.
                LFFragmentManager.addFragment(mfragment.getFragmentManager(), communicationDetailFragment);
            }
        }

    }
}
