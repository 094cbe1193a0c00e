package core;

import android.view.ViewGroup;

/**
 * Holds a preloaded ad until an activity takes it.
 */
public interface AdLoader {

    /**
     * The loaded ad's view, or null when none was filled.
     */
    ViewGroup getAdView();
}
