/*
 * Lists house types from a caller-supplied list, one row per entry. Each row shows an image, the
 * name, the total price, a renovation label, the unit price, the room counts and a line with the
 * area and orientation. Tapping a row passes the row's current adapter position to the
 * ItemClickListener set with setItemClickListener.
 */
package com.meltelix.agent.business.house.newhouse.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.housedetail.HouseTypeImagesData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HouseTypeAdapter extends RecyclerView.Adapter<HouseTypeAdapter.HouseTypeViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's reference, so later changes the
     * caller makes to that list show up here after a notify call.
     */
    private List<HouseTypeImagesData> data = new ArrayList<>();
    /**
     * Must be set before any row can be tapped, because the row click handler calls it without a
     * null check.
     */
    private ItemClickListener itemClickListener;
    private final Fragment fragment;
    public HouseTypeAdapter(Fragment fragment,List<HouseTypeImagesData> datas) {
        this.data = datas;
        this.fragment=fragment;
    }

    @NonNull
    @Override
    public HouseTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = View.inflate(parent.getContext(), R.layout.item_house_type, null);
        return new HouseTypeViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull HouseTypeViewHolder holder, final int position) {


        HouseTypeImagesData houseTypeData = data.get(position);
        // The scale type is set on every bind, so every row fits its image regardless of how the
        // layout declares it.
        holder.houseImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Loads the image from imgKey, with list_no_pic passed as the fallback drawable.
        PicLoader.getInstance().load(fragment, houseTypeData.imgKey, holder.houseImage, R.drawable.list_no_pic);

        //户型名称
        holder.houseTypeNameTv.setText(houseTypeData.name != null ? houseTypeData.name : "");

        /**
         * 总价
         */
        holder.priceTv.setText((houseTypeData.price != null && houseTypeData.price.signum() != 0) ?
                houseTypeData.price.toString() + "万" : "价格待定");

        /**
         * 装修情况
         */
        switch (houseTypeData.renovation){
            // Codes 1 to 5 choose a renovation label. The default case clears the text, so a
            // recycled row does not keep the previous label.
            case 1:
                holder.decorationTv.setText("毛坯");
                break;
            case 2:
                holder.decorationTv.setText("简装");
                break;
            case 3:
                holder.decorationTv.setText("中装");
                break;
            case 4:
                holder.decorationTv.setText("精装");
                break;
            case 5:
                holder.decorationTv.setText("豪装");
                break;
            default:
                holder.decorationTv.setText("");
                break;
        }
        // Same rule as in the full-screen pager: no unit price when either value is null or zero.
        // Price 200 and area 80 give 2.5 × 10000, so the text is "25000.00元/m²".
        if ((houseTypeData.price == null || houseTypeData.price.signum() == 0 || houseTypeData.spaceArea==null||houseTypeData.spaceArea.signum() == 0)) {
            holder.unitPriceTv.setText("");
        }else{
            String str =new DecimalFormat("0.00").format(houseTypeData.price.floatValue() / houseTypeData.spaceArea.floatValue() * 10000)+"元/m²";
            holder.unitPriceTv.setText(str);
        }

        // The counts are joined with no trailing spacer, so 3, 2 and 1 give "3室2厅1卫".
        holder.roomNumberTv.setText(houseTypeData.bedRoomSum + "室" + houseTypeData.livingRoomSum + "厅" + houseTypeData.wcSum + "卫");

        String info ="";
        // Unlike the unit price, a zero area is still printed here. A null area leaves only a
        // space before the orientation, and area 89 facing south gives "89/m² 南".
        if(houseTypeData.spaceArea!=null){
            info=houseTypeData.spaceArea.toString() + "/m² ";
        }else{
            info =" ";
        }
        // Codes 1 to 9 append an orientation label with no separator. Any other code appends
        // nothing.
        switch (houseTypeData.orientation) {
            case 1:
                info += "东";
                break;
            case 2:
                info += "南";
                break;
            case 3:
                info += "西";
                break;
            case 4:
                info += "北";
                break;
            case 5:
                info += "西南";
                break;
            case 6:
                info += "东南";
                break;
            case 7:
                info += "东北";
                break;
            case 8:
                info += "西北";
                break;
            case 9:
                info += "南北";
                break;
            default:
                info += "";
                break;
        }
        // The click handler below reads getAdapterPosition() at tap time rather than the bound
        // position. The reported index therefore follows later inserts and moves, and it is -1
        // (NO_POSITION) while the row is being removed.
        holder.roomInfoTv.setText(info);
        //based on item add click listener
        holder.itemLayout.setOnClickListener(view -> itemClickListener.itemClick(holder.getAdapterPosition()));
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    public void setItemClickListener(ItemClickListener listener){
        this.itemClickListener = listener;
    }
    /**
     * Callback that receives the adapter position of a tapped row.
     */
    public interface ItemClickListener{
        void itemClick(int position);
    }

    /**
     * Caches the row's views once per holder. itemLayout is the area that receives the click
     * listener.
     */
    public class HouseTypeViewHolder extends RecyclerView.ViewHolder {

        final ImageView houseImage;
        final TextView houseTypeNameTv;
        final TextView priceTv;
        final TextView decorationTv;
        final TextView unitPriceTv;
        final TextView roomNumberTv;
        final TextView roomInfoTv;
        final RelativeLayout itemLayout;

        public HouseTypeViewHolder(View itemView) {
            super(itemView);
            this.houseImage = itemView.findViewById(R.id.house_type_iv);
            this.houseTypeNameTv = itemView.findViewById(R.id.house_type_name_tv);
            this.priceTv = itemView.findViewById(R.id.house_price_tv);
            this.decorationTv = itemView.findViewById(R.id.house_decoration_tv);
            this.unitPriceTv = itemView.findViewById(R.id.house_unit_price_tv);
            this.roomNumberTv = itemView.findViewById(R.id.house_room_number_tv);
            this.roomInfoTv = itemView.findViewById(R.id.house_room_info_tv);
            this.itemLayout = itemView.findViewById(R.id.house_type_item_rl);
        }
    }
}
