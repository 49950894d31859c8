/*
 * Declares two callbacks: a boolean retain check and a restore that receives an Activity.
 */
package com.dordalor.mail.activity.misc;

import android.app.Activity;

public interface NonConfigurationInstance {
        boolean retain();
    
        public void restore(Activity activity);
}
