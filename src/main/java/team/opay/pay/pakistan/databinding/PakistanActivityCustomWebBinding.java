/*
 * Wraps the layout LayoutIds.pakistan_activity_custom_web in typed fields. inflate builds the view
 * tree and hands its root to bind. bind looks up eleven children by id, among them a
 * RelativeLayout, a Button, a LinearLayout, a ConstraintLayout, a Toolbar, and several ImageView
 * and TextView children. It returns a binding only when every one of them is found, and the
 * constructor stores them unchanged next to the root. Callers reach the children through the
 * public final fields and the root through getRoot.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityCustomWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout error;

  @NonNull
  public final Button errorBtn;

  /**
   * The view under error_img must be a TextView or subclass, since bind casts it to that type.
   */
  @NonNull
  public final TextView errorImg;

  @NonNull
  public final LinearLayout llWebLayout;

  @NonNull
  public final ConstraintLayout webFoundationHead;

  @NonNull
  public final Toolbar webFoundationToolbar;

  @NonNull
  public final ImageView webImMenu;

  @NonNull
  public final ImageView webIvBack;

  /**
   * webIvMenu and webImMenu are bound from different ids (web_iv_menu and web_im_menu) with
   * different types, so the two must not be confused when editing.
   */
  @NonNull
  public final TextView webIvMenu;

  @NonNull
  public final TextView webTitle;

  @NonNull
  public final ImageView webviewClose;

  private PakistanActivityCustomWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout error, @NonNull Button errorBtn, @NonNull TextView errorImg,
      @NonNull LinearLayout llWebLayout, @NonNull ConstraintLayout webFoundationHead,
      @NonNull Toolbar webFoundationToolbar, @NonNull ImageView webImMenu,
      @NonNull ImageView webIvBack, @NonNull TextView webIvMenu, @NonNull TextView webTitle,
      @NonNull ImageView webviewClose) {
    this.rootView = rootView;
    this.error = error;
    this.errorBtn = errorBtn;
    this.errorImg = errorImg;
    this.llWebLayout = llWebLayout;
    this.webFoundationHead = webFoundationHead;
    this.webFoundationToolbar = webFoundationToolbar;
    this.webImMenu = webImMenu;
    this.webIvBack = webIvBack;
    this.webIvMenu = webIvMenu;
    this.webTitle = webTitle;
    this.webviewClose = webviewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the inflated root, but only addView below attaches it, and
    // only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_activity_custom_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityCustomWebBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    // Eleven lookups run in field order. For example, if the first ten are present and
    // webview_close is absent, id ends as ViewIds3.webview_close and the throw names it.
    missingId: {
      id = ViewIds3.error;
      RelativeLayout error = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = ViewIds3.error_btn;
      Button errorBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (errorBtn == null) {
        break missingId;
      }

      id = ViewIds3.error_img;
      TextView errorImg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = ViewIds3.ll_web_layout;
      LinearLayout llWebLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWebLayout == null) {
        break missingId;
      }

      id = ViewIds3.webFoundationHead;
      ConstraintLayout webFoundationHead = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (webFoundationHead == null) {
        break missingId;
      }

      id = ViewIds3.webFoundationToolbar;
      Toolbar webFoundationToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (webFoundationToolbar == null) {
        break missingId;
      }

      id = ViewIds3.web_im_menu;
      ImageView webImMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (webImMenu == null) {
        break missingId;
      }

      id = ViewIds3.web_iv_back;
      ImageView webIvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (webIvBack == null) {
        break missingId;
      }

      id = ViewIds3.web_iv_menu;
      TextView webIvMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webIvMenu == null) {
        break missingId;
      }

      id = ViewIds3.web_title;
      TextView webTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }

      id = ViewIds3.webview_close;
      ImageView webviewClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (webviewClose == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several ImageView and
      // TextView parameters share a type, so a wrong order would still compile but put views in
      // the wrong fields.
      return new PakistanActivityCustomWebBinding((ConstraintLayout) rootView, error, errorBtn,
          errorImg, llWebLayout, webFoundationHead, webFoundationToolbar, webImMenu, webIvBack,
          webIvMenu, webTitle, webviewClose);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in the resources,
    // and that exception then replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
