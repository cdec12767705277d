// Stand-in for androidx.databinding:viewbinding's ViewBinding interface (the artifact is not served).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
