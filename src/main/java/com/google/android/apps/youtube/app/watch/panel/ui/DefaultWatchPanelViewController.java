/*
 * Holds the panel's layout and slide animator in public fields that stay null until other code
 * assigns them; it adds no methods of its own.
 */
package com.google.android.apps.youtube.app.watch.panel.ui;

import unnamed.PanelAnimator;
import unnamed.PanelLayout;
import unnamed.WatchPanel;

/** The watch page's panel under the player: its layout and the animator that slides it. */
public class DefaultWatchPanelViewController implements WatchPanel {
    public PanelLayout panelLayout;
    public PanelAnimator panelAnimator;
}
