/*
 * Checks that CheckBoxListPreference keeps the boxes ticked in its dialog when OK is pressed, and
 * puts the old ones back when Cancel is pressed. Each test goes through the same steps.
 * preference() builds a settings screen that holds only this preference, starting from {false,
 * true, false}. choose() opens the dialog, toggles the first and third entries and presses a
 * button. The test then checks both the stored choice and what reached the change listener.
 */
package com.dordalor.mail.preferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.AlertDialog;
import android.os.Looper;
import android.content.DialogInterface;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.widget.ListView;

@RunWith(RobolectricTestRunner.class)
public class CheckBoxListPreferenceTest {
    /** A settings screen, as the app's would hold the preference. */
    public static class SettingsActivity extends PreferenceActivity {
    }

    /**
     * Gets each newValue the listener receives. The lambda returns ArrayList.add, which is always
     * true, so every change is accepted.
     */
    private final List<Object> changes = new ArrayList<>();

    /**
     * Set by preference(), and open() clicks its list, so preference() must run first.
     */
    private PreferenceActivity activity;

    private CheckBoxListPreference preference() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceScreen screen = activity.getPreferenceManager().createPreferenceScreen(activity);
        CheckBoxListPreference preference = new CheckBoxListPreference(activity, null);
        preference.setItems(new CharSequence[] {"Inbox", "Sent", "Trash"});
        preference.setCheckedItems(new boolean[] {false, true, false});
        preference.setOnPreferenceChangeListener((changed, newValue) -> changes.add(newValue));
        screen.addPreference(preference);
        activity.setPreferenceScreen(screen);
        // Runs the work posted to the main looper, so the screen is laid out before any click.
        shadowOf(Looper.getMainLooper()).idle();
        return preference;
    }

    /** Clicks the setting in its screen, which opens its dialog. */
    private AlertDialog open() {
        // Position 0 is the preference, because the screen holds nothing else.
        activity.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Opens the dialog, checks the first and last entries, and closes it with the button. */
    private void choose(CheckBoxListPreference preference, int button) {
        AlertDialog dialog = open();
        ListView list = dialog.getListView();
        // Toggling positions 0 and 2 turns {false, true, false} into {true, true, true}.
        list.performItemClick(list.getChildAt(0), 0, 0);
        list.performItemClick(list.getChildAt(2), 2, 2);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void okKeepsTheNewChoiceAndTellsTheChangeListener() {
        CheckBoxListPreference preference = preference();
        choose(preference, DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(new boolean[] {true, true, true}, preference.getCheckedItems());
        // One press of OK must give exactly one change notice.
        assertEquals(1, changes.size());
        assertArrayEquals(new boolean[] {true, true, true}, (boolean[]) changes.get(0));
    }

    @Test
    public void cancelRestoresTheOldChoice() {
        CheckBoxListPreference preference = preference();
        choose(preference, DialogInterface.BUTTON_NEGATIVE);
        assertArrayEquals(new boolean[] {false, true, false}, preference.getCheckedItems());
        assertEquals(0, changes.size());
        // Reopening shows that the dialog itself also shows the restored choice, not only the
        // getter.
        assertEquals(false, open().getListView().isItemChecked(0));
    }
}
