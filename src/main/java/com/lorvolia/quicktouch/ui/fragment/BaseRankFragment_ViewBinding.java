/*
 * Binds the rank fragment's views by id and attaches an ExportRankClickListener to the export
 * button, then undoes both in unbind. The required lookups throw while binding if an id is missing
 * or its view has the wrong type, so fragment_base_rank must keep every id used here.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class BaseRankFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only between construction and unbind; null marks the binding as already
     * cleared.
     */
    private BaseRankFragment target;
    private View exportView;

    public BaseRankFragment_ViewBinding(final BaseRankFragment target,
                                        View source) {
        this.target = target;

        target.listview = (ListView)Utils
                .findRequiredViewAsType(source, R.id.listview, "field 'listview'",
                        ListView.class);
        target.gridview = (ListView)Utils
                .findRequiredViewAsType(source, R.id.gridview, "field 'gridview'",
                        ListView.class);
        target.container = (LinearLayout)Utils
                .findRequiredViewAsType(source, R.id.container, "field 'container'",
                        LinearLayout.class);
        target.content = (LinearLayout)Utils
                .findRequiredViewAsType(source, R.id.content, "field 'content'",
                        LinearLayout.class);
        target.tip = (TextView)Utils
                .findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
        target.noDataView = Utils
                .findRequiredView(source, R.id.no_data, "field 'noDataView'");
        View view = Utils.findRequiredView(source, R.id.export, "method 'exportRank'");
        this.exportView = view;
        view.setOnClickListener(new ExportRankClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind throws because the first one nulled target; removing the click listener
        // stops the export button from keeping the fragment reachable.
        BaseRankFragment target = this.target;
        if (target == null)
            throw  new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.listview = null;
        target.gridview = null;
        target.container = null;
        target.content = null;
        target.tip = null;
        target.noDataView = null;
        this.exportView.setOnClickListener(null);
        this.exportView = null;
    }
}
