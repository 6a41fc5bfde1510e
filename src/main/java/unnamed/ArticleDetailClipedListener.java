/*
 * Network callback for looking up clipboard text as an article. On success it copies the article's
 * id, title, inner link and share fields into a CopyModel, hands that to MainActivity and then
 * opens the copy prompt.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.ClipboardUtils;
import com.meltelix.agent.model.base.CopyModel;
import com.meltelix.agent.model.information.ArticleDetailClipedResponse;
import com.meltelix.agent.model.information.ArticleEntity;

/**
 * Turns the article found for the copied text into MainActivity's copy model, clears the
 * clipboard so that it is asked once, and shows the "open article" guide.
 */
public class ArticleDetailClipedListener extends DefaultNetworkListener {
    final MainActivity activity;

    public ArticleDetailClipedListener(MainActivity activity, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ArticleEntity article = ((ArticleDetailClipedResponse) data).data;
        // A lookup that matched no article stops here, leaving the clipboard and the activity's
        // copyModel as they were.
        if (article == null) return;
        CopyModel copyModel = new CopyModel();
        // The numeric id is stored as text in the copy model.
        copyModel.articleId = String.valueOf(article.id);
        copyModel.title = article.title;
        copyModel.url = article.shareInnerUrl;
        copyModel.shareTitle = article.shareTitle;
        copyModel.shareContent = article.shareContent;
        copyModel.shareUrl = article.shareLinkUrl;
        copyModel.shareImageUrl = article.shareImageUrl;
        // Assigned before copyDialog runs, so the activity already holds the new model when the
        // dialog opens.
        activity.copyModel = copyModel;
        // The clipboard is cleared only on a hit, so text that matched nothing stays on it.
        ClipboardUtils.clearData(activity.getApplicationContext());
        activity.copyDialog();
    }
}
