package res;

import com.github.draralor.R;

public final class DrawableIds {
    public static final int connectIcon = R.drawable.connect_icon;
    public static final int faqIcon = R.drawable.faq_icon;
    public static final int settingsIcon = R.drawable.settings_icon;
    public static final int toolboxIcon = R.drawable.toolbox_icon;
}
