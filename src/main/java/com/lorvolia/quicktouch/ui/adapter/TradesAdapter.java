/*
 * Feeds an expandable list in which each Trade is a group, shown by its time, and each TradData in
 * that trade's list is a child row. It shows the child's type, money, count and icon. Both view
 * methods reuse convertView when one is given and keep the holder in its tag, so a row is inflated
 * and bound only once. The Trade list is held by reference and never copied here.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.TradData;
import com.lorvolia.quicktouch.bean.Trade;

import java.util.List;

public class TradesAdapter extends BaseExpandableListAdapter {

   List<Trade> trades;

   public TradesAdapter(List<Trade> trades) {
      this.trades = trades;
   }

   public Object getChild(int groupPosition, int childPosition) {
      // Children are read straight from the group's list, so groupPosition and childPosition must
      // both be in range.
      return this.trades.get(groupPosition).getList().get(childPosition);
   }

   public long getChildId(int groupPosition, int childPosition) {
      // The child id is just its index inside the group, so the same index in two groups gives the
      // same id.
      return childPosition;
   }

   public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
      ChildViewHolder holder;
      // A recycled view already carries its holder in the tag, so only a fresh view is inflated
      // and given a new ChildViewHolder.
      if (convertView == null) {
         // Inflated with a null parent, so the row's root layout parameters are not taken from
         // parent.
         convertView = LayoutInflater.from(parent.getContext()).inflate(2131558685, null);
         holder = new ChildViewHolder(convertView);
         convertView.setTag(holder);
      } else {
         holder = (ChildViewHolder) convertView.getTag();
      }
      TradData trad = trades.get(groupPosition).getList().get(childPosition);
      holder.type.setText(trad.getType());
      holder.money.setText(trad.getMoney());
      // The count gets the "笔" suffix, for example 5 becomes "5笔".
      holder.count.setText(trad.getCount() + "笔");
      holder.img.setImageResource(trad.getImg());
      return convertView;
   }

   public int getChildrenCount(int groupPosition) {
      // The child count is the size of the group's list, so an empty list gives a group with no
      // children.
      return this.trades.get(groupPosition).getList().size();
   }

   public Object getGroup(int position) {
      return this.trades.get(position);
   }

   public int getGroupCount() {
      return this.trades.size();
   }

   public long getGroupId(int groupPosition) {
      return groupPosition;
   }

   public View getGroupView(int position, boolean isExpanded, View convertView, ViewGroup parent) {
      GroupViewHolder holder;
      if (convertView == null) {
         // Group rows use their own layout and GroupViewHolder; the same tag reuse applies as for
         // children.
         convertView = LayoutInflater.from(parent.getContext()).inflate(2131558686, null);
         holder = new GroupViewHolder(convertView);
         convertView.setTag(holder);
      } else {
         holder = (GroupViewHolder) convertView.getTag();
      }
      Trade trade = trades.get(position);
      holder.time.setText(trade.getTime());

      return convertView;
   }

   public boolean hasStableIds() {
      return true;
   }

   /**
    * Every child row is selectable, whatever its group or position.
    */
   public boolean isChildSelectable(int groupPosition, int childPosition) {
      return true;
   }

   class ChildViewHolder {
      @BindView(R.id.trade_type)
      TextView type;
      @BindView(R.id.trade_count)
      TextView count;
      @BindView(R.id.trade_money)
      TextView money;
      @BindView(R.id.trade_img)
      ImageView img;

      ChildViewHolder(View view) {
         ButterKnife.bind(this, view);
      }

   }

   class GroupViewHolder {
      @BindView(R.id.time)
      TextView time;

      GroupViewHolder(View view) {
         ButterKnife.bind(this, view);
      }
   }

}
