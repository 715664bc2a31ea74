/*
 * Gives typed access to the item_event_detail layout: a ConstraintLayout root, which is also the
 * containerEventDetail field, with an address view, a ReadMoreTextView description, date, title
 * and terms texts, and three border views. bind treats the root as the container and resolves the
 * ten children one at a time in a fixed order. Each lookup is nested inside the previous success,
 * and any failure drops to a single throw that names the id tried last. inflate inflates the
 * layout and passes its root to bind.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextDrawableOnlyTop;
import com.galtania.components.view.ReadMoreTextView;
import com.galtania.event.R;

public final class ItemEventDetailBinding implements ViewBinding {
    /**
     * Same object as rootView; it comes from the one cast in bind rather than being found as a
     * child.
     */
    public final ConstraintLayout containerEventDetail;
    public final FdTextDrawableOnlyTop textAddress;
    public final ReadMoreTextView textDesc;
    public final AppCompatTextView textRangeDate;
    public final TextView textTitle;
    public final AppCompatTextView textTitleDesc;
    public final AppCompatTextView textTitleTnc;
    public final AppCompatTextView textTnc;
    /**
     * Declared after the text fields but still assigned first in the constructor, and exposed only
     * through getRoot.
     */
    private final ConstraintLayout rootView;
    public final View viewBorderBottom;
    public final View viewBorderFirst;
    public final View viewBorderSecond;

    private ItemEventDetailBinding(ConstraintLayout rootView, ConstraintLayout containerEventDetail, FdTextDrawableOnlyTop textAddress, ReadMoreTextView textDesc, AppCompatTextView textRangeDate, TextView textTitle, AppCompatTextView textTitleDesc, AppCompatTextView textTitleTnc, AppCompatTextView textTnc, View viewBorderBottom, View viewBorderFirst, View viewBorderSecond) {
        this.rootView = rootView;
        this.containerEventDetail = containerEventDetail;
        this.textAddress = textAddress;
        this.textDesc = textDesc;
        this.textRangeDate = textRangeDate;
        this.textTitle = textTitle;
        this.textTitleDesc = textTitleDesc;
        this.textTitleTnc = textTitleTnc;
        this.textTnc = textTnc;
        this.viewBorderBottom = viewBorderBottom;
        this.viewBorderFirst = viewBorderFirst;
        this.viewBorderSecond = viewBorderSecond;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root stays detached and has no layout params taken from a
     * parent.
     */
    public static ItemEventDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the root is attached only
     * through the explicit addView call.
     */
    public static ItemEventDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_event_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEventDetailBinding bind(View rootView) {
        // The root layout doubles as containerEventDetail
        ConstraintLayout containerEventDetail = (ConstraintLayout) rootView;
        // containerEventDetail is cast from rootView before this point, so a root of the wrong
        // type throws ClassCastException before any child is checked.
        int id = R.id.textAddress;
        FdTextDrawableOnlyTop textAddress = (FdTextDrawableOnlyTop) ViewBindings.findChildViewById(rootView, id);
        if (textAddress != null) {
            id = R.id.textDesc;
            // The result is cast straight to ReadMoreTextView, so the layout must declare that
            // class, or a subclass of it, for textDesc.
            ReadMoreTextView textDesc = (ReadMoreTextView) ViewBindings.findChildViewById(rootView, id);
            if (textDesc != null) {
                id = R.id.textRangeDate;
                AppCompatTextView textRangeDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (textRangeDate != null) {
                    id = R.id.textTitle;
                    TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textTitle != null) {
                        id = R.id.textTitleDesc;
                        AppCompatTextView textTitleDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (textTitleDesc != null) {
                            id = R.id.textTitleTnc;
                            AppCompatTextView textTitleTnc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (textTitleTnc != null) {
                                id = R.id.textTnc;
                                AppCompatTextView textTnc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (textTnc != null) {
                                    id = R.id.viewBorderBottom;
                                    // The three borders are kept as plain View, so these lookups
                                    // need no cast.
                                    View viewBorderBottom = ViewBindings.findChildViewById(rootView, id);
                                    if (viewBorderBottom != null) {
                                        id = R.id.viewBorderFirst;
                                        View viewBorderFirst = ViewBindings.findChildViewById(rootView, id);
                                        if (viewBorderFirst != null) {
                                            id = R.id.viewBorderSecond;
                                            View viewBorderSecond = ViewBindings.findChildViewById(rootView, id);
                                            if (viewBorderSecond != null) {
                                                // containerEventDetail fills both the root slot and
                                                // the container slot, so a change made through
                                                // either field is made to the same view.
                                                return new ItemEventDetailBinding(containerEventDetail, containerEventDetail, textAddress, textDesc, textRangeDate, textTitle, textTitleDesc, textTitleTnc, textTnc, viewBorderBottom, viewBorderFirst, viewBorderSecond);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id assigned before the failed check. If textTitleTnc is the first
        // missing view, the message carries its resource name, and textTnc and the borders are
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
