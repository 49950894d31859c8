package com.dordalor.mail.preferences;

import android.content.DialogInterface;

public class MultiChoiceClickListener implements DialogInterface.OnMultiChoiceClickListener
{

   public static final long serialVersionUID = 0L;

   public final CheckBoxListPreference preference;

   public MultiChoiceClickListener(final CheckBoxListPreference preference)
   {
      super();
      this.preference = preference;
   }

   /**
    * The clicked entry's position indexes the state array directly, so a position past its length
    * throws.
    */
   @Override
   public void onClick(final DialogInterface dialog, final int which, final boolean isChecked)
   {
      // Store the new checked state of the clicked entry in the preference's state array.
      CheckBoxListPreference.access$000(this.preference)[which] = isChecked;
   }

}
