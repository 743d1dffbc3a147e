/*
 * Holds references to one list row's container, primary and secondary text, icon and checkbox. The
 * constructor only hands the row view to RecyclerView.ViewHolder and looks up no children. Each
 * field therefore stays null until its setter is called, so code that creates the holder must call
 * the setters before relying on any getter.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CheckableItemViewHolder extends RecyclerView.ViewHolder {

    private RelativeLayout container;

    private TextView primaryText;

    private ImageView icon;

    private CheckBox checkBox;

    private TextView secondaryText;

    public CheckableItemViewHolder(View itemView) {
        super(itemView);
    }

    public TextView getPrimaryText() {
        return primaryText;
    }

    public void setPrimaryText(TextView primaryText) {
        this.primaryText = primaryText;
    }

    public ImageView getIcon() {
        return icon;
    }

    public void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    public TextView getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(TextView secondaryText) {
        this.secondaryText = secondaryText;
    }

    public RelativeLayout getContainer() {
        return container;
    }

    public void setContainer(RelativeLayout container) {
        this.container = container;
    }
}
