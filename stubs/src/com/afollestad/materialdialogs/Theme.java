// Stand-in for material-dialogs 0.9.6.0 (com.afollestad.materialdialogs). The served build needs the pre-AndroidX
// support library at run time, which cannot be linked beside AndroidX here: only what the app calls.
package com.afollestad.materialdialogs;

public enum Theme {
    LIGHT, DARK
}
