package com.dordalor.mail.preferences;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;

/**
 * A setting with several choices, each picked with a check box in a dialog. OK keeps the new
 * choice once the change listener accepts it; Cancel restores the old one.
 */
public class CheckBoxListPreference extends DialogPreference {
    private CharSequence[] mItems = new CharSequence[0];
    private boolean[] mCheckedItems = new boolean[0];

    /** The choice that the dialog shows, until it is kept or dropped. */
    private boolean[] mPendingItems = new boolean[0];

    public CheckBoxListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean[] access$000(CheckBoxListPreference preference) {
        return preference.mPendingItems;
    }

    public void setItems(CharSequence[] items) {
        mItems = items;
    }

    public void setCheckedItems(boolean[] checkedItems) {
        mCheckedItems = checkedItems.clone();
    }

    public boolean[] getCheckedItems() {
        return mCheckedItems.clone();
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        mPendingItems = mCheckedItems.clone();
        builder.setMultiChoiceItems(mItems, mPendingItems, new MultiChoiceClickListener(this));
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        if (positiveResult && callChangeListener(mPendingItems.clone())) {
            mCheckedItems = mPendingItems.clone();
        }
        mPendingItems = mCheckedItems.clone();
    }
}
