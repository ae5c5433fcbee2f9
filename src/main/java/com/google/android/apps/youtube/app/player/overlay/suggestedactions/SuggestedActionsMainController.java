/*
 * Holds the suggested actions' container, fade animator and fade duration in public fields that
 * other controllers set and read. Visibility changes go through a private subject, which callers
 * can only reach as an EventStream. The nested Presenter pairs the hosting overlay with its own
 * animator.
 */
package com.google.android.apps.youtube.app.player.overlay.suggestedactions;

import android.view.ViewGroup;

import unnamed.ControlsOverlay;
import unnamed.EventStream;
import unnamed.FadeAnimator;
import unnamed.SignalSubject;

/** The suggested actions shown with the controls: their container, and whether they show. */
public class SuggestedActionsMainController {
    public ViewGroup container;
    public FadeAnimator fadeView;
    public long fadeDurationMs;
    public final Presenter presenter = new Presenter();
    /**
     * Only this class holds the subject itself.
     */
    private final SignalSubject visibility = SignalSubject.create();

    public EventStream visibilityChanges() {
        return visibility;
    }

    /** The actions' presenter: the overlay hosting them, and its fade. */
    public static final class Presenter {
        public ControlsOverlay host;
        public final FadeAnimator animator = new FadeAnimator();
    }
}
