/*
 * ButterKnife binding for NewProductRecommendView. The constructor finds the RecyclerView and the
 * see-all view under source and assigns the list to the target's field. It routes see-all clicks
 * to moreNewProductClick. unbind may run only once; it clears the field and the listener and drops
 * every held reference.
 */
package com.jallanex.MengTai.UI.ShopPage.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class NewProductRecommendView_ViewBinding implements Unbinder {
  private NewProductRecommendView target;

  private View seeAllView;

  @UiThread
  public NewProductRecommendView_ViewBinding(NewProductRecommendView view) {
    // Uses the view itself as the root for the child id lookups.
    this(view, view);
  }

  @UiThread
  public NewProductRecommendView_ViewBinding(final NewProductRecommendView target,
      View source) {
    this.target = target;

    target.rcv_new_product_recommend = Utils.findRequiredViewAsType(source, R.id.rcv_new_product_recommend, "field 'rcv_new_product_recommend'", RecyclerView.class);
    seeAllView = Utils.findRequiredView(source, R.id.tv_new_product_see_all, "method 'moreNewProductClick'");
    // The debouncing listener drops clicks that come in quick succession, so a rapid double tap
    // calls moreNewProductClick only once.
    seeAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreNewProductClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductRecommendView target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_new_product_recommend = null;

    seeAllView.setOnClickListener(null);
    seeAllView = null;
  }
}
