/*
 * Stand-in for androidx.viewbinding:viewbinding (the ViewBinding interface that the checked-in,
 * generated binding classes implement); the artifact is served only from Google's repository.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    @NonNull
    View getRoot();
}
