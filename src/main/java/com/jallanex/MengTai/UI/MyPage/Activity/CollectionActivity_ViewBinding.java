/*
 * Binds CollectionActivity's annotated view fields with Butter Knife and clears them on unbind.
 * The constructor resolves each id under the root view, by default the window's decor view, and
 * writes straight into the activity's package-private fields. A missing view or a view of the
 * wrong type throws an exception naming the field. unbind nulls the same nine fields it set and
 * rejects a second call.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class CollectionActivity_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind, so null means the bindings are gone.
	 */
	private CollectionActivity target;

	@UiThread
	public CollectionActivity_ViewBinding(CollectionActivity target) {
		// Delegates with the decor view so lookups cover the activity's whole window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
		this.target = target;

		// Lookup order is free: each field is set independently from its own id.
		target.tv_collection_complete = Utils.findRequiredViewAsType(source, R.id.tv_collection_complete, "field 'tv_collection_complete'", TextView.class);
		target.iv_collection_edit = Utils.findRequiredViewAsType(source, R.id.iv_collection_edit, "field 'iv_collection_edit'", ImageView.class);
		target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
		target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
		// The layout id siv_collection is bound to the field scrollIndicatorView, and the
		// description names the field, not the id.
		target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.siv_collection, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_collection, "field 'viewPager'", ViewPager.class);
		target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
		
		target.cb_collection_all = Utils.findRequiredViewAsType(source, R.id.cb_collection_all, "field 'cb_collection_all'", CheckBox.class);
		target.tv_collection_delete = Utils.findRequiredViewAsType(source, R.id.tv_collection_delete, "field 'tv_collection_delete'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CollectionActivity target = this.target;
		// Calling unbind twice throws instead of acting again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulls exactly the fields the constructor set. After this, any activity code that touches
		// these views sees null.
		target.tv_collection_complete = null;
		target.iv_collection_edit = null;
		target.iv_more = null;
		target.iv_back = null;
		target.scrollIndicatorView = null;
		target.viewPager = null;
		target.ll_bottom = null;
		target.cb_collection_all = null;
		target.tv_collection_delete = null;
	}
}
