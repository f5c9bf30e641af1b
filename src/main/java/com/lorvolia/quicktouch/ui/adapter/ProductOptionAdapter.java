/*
 * Backs an expandable list for editing a product's options. Each group is an Option with a name
 * and three spinners for choice mode, second choice and count limit. Each child is a UnitPrice
 * sub-option with a name, an extra price and a default marker. Row clicks pass group and child
 * positions to AddProductActivity, which edits the options list. Every adapter call reads that
 * list afresh, so edits appear once the list view redraws.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Option;
import com.lorvolia.quicktouch.bean.UnitPrice;
import com.lorvolia.quicktouch.ui.activity.AddProductActivity;
import com.lorvolia.quicktouch.util.DensityUtils;

import java.util.Arrays;
import java.util.List;

public class ProductOptionAdapter extends BaseExpandableListAdapter
{
    /**
     * Receives every edit action and supplies the resources for the spinner labels.
     */
    AddProductActivity activity;

    /**
     * Loaded once in the constructor from string arrays and shared by every group row's spinners.
     */
    private List<String> choiceModes,secondChoices;

    public ProductOptionAdapter(AddProductActivity activity, List<Option> options) {
        this.activity = activity;
        this.options = options;


        choiceModes = Arrays.asList(this.activity.getResources().getStringArray(R.array.choice_modes));
        secondChoices = Arrays.asList(this.activity.getResources().getStringArray(R.array.second_choices));
    }

    /**
     * The same list object the caller passed in, not a copy, so the activity's changes to it are
     * what the adapter shows.
     */
    List<Option> options;

    final void clearGroup(int groupPosition) {

    }


    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions while hasStableIds returns true, so an item's id changes when
        // items are moved or removed.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {


        ChildViewHolder holder;
        // Inflates only when no recycled view is offered, and caches the holder in the view's tag
        // so later calls skip the id lookups.
        if (convertView == null) {
            //绑定view
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_suboption_item, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // A recycled holder may now show another child, so its positions are refreshed before any
        // click can use them.
        holder.setPosition(groupPosition, childPosition);
        // Every entry in an option's guiges list must be a UnitPrice, or this cast throws
        // ClassCastException.
        UnitPrice bean = (UnitPrice) options.get(groupPosition).getGuiges().get(childPosition);


        // An empty mark name leaves the text blank so the hint shows. Otherwise, for example, name
        // "Large" with price "2" reads "Large(+2)".
        holder.guige.setText(TextUtils.isEmpty(bean.getMarkName()) ? "" : String.format("%s(+%s)", bean.getMarkName(), bean.getPrice()));
        holder.guige.setHint("子选项名称");

        // isDefault 1 shows the selected icon, and any other value shows the unselected icon.
        if (bean.getIsDefault() == 1)
            holder.cb.setImageResource(R.drawable.ic_selected);
        else
            holder.cb.setImageResource(R.drawable.ic_unselected);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getGuiges must return a non-null list for every option.
        return options.get(groupPosition).getGuiges().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return options.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return options.get(groupPosition).getGuiges().get(childPosition);
    }

    @Override
    public int getGroupCount() {
        return options.size();
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            //绑定view
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_subroup_item, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.setPosition(groupPosition);
        Option bean = options.get(groupPosition);
        holder.optionName.setText(bean.getName());

        // New spinner adapters are built on every group bind. Only the count adapter depends on
        // the option, through its own count list.
        SpinnerAdapter countAdapter = new SpinnerAdapter(bean.getCountList());
        SpinnerAdapter choiceModeAdapter = new SpinnerAdapter(choiceModes);
        SpinnerAdapter secondChoiceAdapter = new SpinnerAdapter(secondChoices);

        holder.choiceModeSpinner.setAdapter(choiceModeAdapter);
        holder.secondchoiceSpinner.setAdapter(secondChoiceAdapter);
        holder.countSpinner.setAdapter(countAdapter);

        holder.choiceModeSpinner.setDropDownVerticalOffset(DensityUtils.dp2px(activity,3));
        holder.countSpinner.setDropDownVerticalOffset(DensityUtils.dp2px(activity,3));
        holder.secondchoiceSpinner.setDropDownVerticalOffset(DensityUtils.dp2px(activity,3));
        // The count spinner shows only when issingel is 0 and isrequired is 1. The selections set
        // below map fields to spinner indexes: issingel indexes choice modes directly, isrequired
        // minus 1 indexes second choices (so 1 selects index 0), and limit indexes the count list
        // directly.
        if (bean.getIssingel() == 0 && bean.getIsrequired() == 1)
            holder.countSpinner.setVisibility(View.VISIBLE);
        else
            holder.countSpinner.setVisibility(View.GONE);

        // Each listener receives the adapter, the option and its group position so it can act on
        // that option when a spinner choice changes.
        holder.choiceModeSpinner.setOnItemSelectedListener(new ProductOptionSelectListener(this, bean, holder, groupPosition));
        holder.secondchoiceSpinner.setOnItemSelectedListener(new GroupSpinnerListener(this, bean, holder, groupPosition));
        holder.countSpinner.setOnItemSelectedListener(new LimitSpinnerListener(this, bean, groupPosition));

        //当前单选框选中项
        holder.choiceModeSpinner.setSelection(bean.getIssingel());
        //当前下拉框选中项
        holder.secondchoiceSpinner.setSelection(bean.getIsrequired() - 1);
        //当前计数框选中项
        holder.countSpinner.setSelection(bean.getLimit());

        return convertView;
    }

    @Override
    public boolean isEmpty() {
        // Counts groups only, so a group with no children still makes the adapter non-empty.
        return getGroupCount() == 0;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Child-row holder that routes clicks on the name, marker and three buttons to the activity
     * with this row's group and child positions.
     */
    class ChildViewHolder implements View.OnClickListener {
        @BindView(R.id.guige)
        TextView guige;
        @BindView(R.id.cb)
        ImageView cb;
        @BindView(R.id.delete)
        TextView delete;
       @BindView(R.id.up)
        TextView up;
       @BindView(R.id.down)
        TextView down;

        /**
         * Set by getChildView on every bind.
         */
        int groupPosition, childPosition;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
            guige.setOnClickListener(this);
            cb.setOnClickListener(this);
            up.setOnClickListener(this);
            down.setOnClickListener(this);
            delete.setOnClickListener(this);
        }

        public void setPosition(int groupPosition, int childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.guige:
                    activity.editSubOption(groupPosition, childPosition);
                    break;
                case R.id.cb:
                    // The child's current isDefault value goes along with the positions, so the
                    // activity knows which way the marker is being switched.
                    activity.changeChosenCount(groupPosition, childPosition, ((UnitPrice) options.get(groupPosition).getGuiges().get(childPosition)).getIsDefault());
                    break;
                case R.id.delete:
                    activity.removeSubOption(groupPosition, childPosition);
                    break;
                case R.id.up:
                    activity.moveSubOptionUp(groupPosition, childPosition);
                    break;
                case R.id.down:
                    activity.moveSubOptionDown(groupPosition,childPosition);
                    break;
            }
        }
    }

    /**
     * Group-row holder that routes clicks on the name and four buttons to the activity with this
     * group's position. Spinner changes go to the listeners set in getGroupView instead.
     */
    class GroupViewHolder implements View.OnClickListener {
        @BindView(R.id.option_name)
        TextView optionName;
        @BindView(R.id.choiceMode_spinner)
        Spinner choiceModeSpinner;
        @BindView(R.id.second_choice_spinner)
        Spinner secondchoiceSpinner;
        @BindView(R.id.count_spinner)
        Spinner countSpinner;
        @BindView(R.id.addGuige)
        TextView addGuige;
        @BindView(R.id.delete)
        TextView delete;
        @BindView(R.id.up)
        TextView up;
        @BindView(R.id.down)
        TextView down;


        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
            addGuige.setOnClickListener(this);
            delete.setOnClickListener(this);
            optionName.setOnClickListener(this);
            up.setOnClickListener(this);
            down.setOnClickListener(this);
        }

        /**
         * Group position, refreshed by getGroupView on every bind.
         */
        int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Clicking the name opens renaming, and addGuige adds a child to this group. The
            // remaining buttons delete the group or move it one place.
            switch (v.getId()) {
                case R.id.addGuige:
                    activity.addSubOptionToOption(position);
                    break;
                case R.id.delete:
                    activity.removeOption(position);
                    break;
                case R.id.up:
                    activity.moveOptionUp(position);
                    break;
                case R.id.option_name:
                    activity.editOptionName(position);
                    break;

                case R.id.down:
                    activity.moveOptionDown(position);
                    break;
            }
        }
    }
}
