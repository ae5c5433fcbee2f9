/*
 * Decides when the playback controls over a video are shown, fading or hidden, and turns taps,
 * double taps, vertical drags, key presses, seek and scrub callbacks into those decisions. The
 * state lives in overlayMode. showControls sets MODE_NORMAL and queues Handler message 1.
 * handleMessage turns message 1 into startFadeOut, which sets MODE_FADING and queues message 2.
 * Message 2 runs hideNow, which sets MODE_HIDDEN. The constructor registers helper layers with
 * overlayPresenter. The overlay layout is inflated lazily by ensureOverlayInflated, and the
 * actions panel later by inflateActionsPanel, which also creates the error view that showError
 * writes into. Player, controls and display state arrive through the setters and through the
 * streams that startObserving subscribes and onLifecycleStop clears.
 */
package com.google.android.apps.youtube.app.player.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.youtube.app.player.overlay.suggestedactions.SuggestedActionsMainController;
import com.google.android.apps.youtube.app.watch.panel.ui.DefaultWatchPanelViewController;
import com.google.android.libraries.youtube.common.ui.TouchImageView;

import fi.razerman.youtube.Autorepeat.AutoRepeat;
import fi.razerman.youtube.Helpers.XSwipeHelper;

import j$.util.Optional;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.jakubweg.ShieldButton;
import pl.jakubweg.VotingButton;

import unnamed.AdOverlayHost;
import unnamed.AdOverlayListener;
import unnamed.AdPolicy;
import unnamed.AdSkipObserver;
import unnamed.AdStateListener;
import unnamed.AdTimerController;
import unnamed.AdTimerFactory;
import unnamed.AdsConfig;
import unnamed.AutoHideRunnable;
import unnamed.ButtonAvailability;
import unnamed.ButtonKind;
import unnamed.CardsController;
import unnamed.CommonErrorHandlers;
import unnamed.ControlsLayer;
import unnamed.ControlsListener;
import unnamed.ControlsOverlay;
import unnamed.ControlsState;
import unnamed.DismissEduController;
import unnamed.DisplayMode;
import unnamed.DisplayModeListener;
import unnamed.DisplayModes;
import unnamed.DisposableBag;
import unnamed.DoubleTapConfig;
import unnamed.DoubleTapHost;
import unnamed.DoubleTapSeekCallback;
import unnamed.DoubleTapSeekHandler;
import unnamed.DoubleTapSeekView;
import unnamed.EasingInterpolator;
import unnamed.EndScreenCallback;
import unnamed.EndScreenController;
import unnamed.EndScreenHost;
import unnamed.ErrorOverlay;
import unnamed.ErrorOverlayView;
import unnamed.ErrorRenderer;
import unnamed.ErrorViewStubHolder;
import unnamed.EventLogger;
import unnamed.EventSubscriber;
import unnamed.ExperimentFlags;
import unnamed.FadeAnimator;
import unnamed.FadeController;
import unnamed.FeedbackController;
import unnamed.Flags;
import unnamed.FormattedLabel;
import unnamed.FormattedText;
import unnamed.FullscreenConfig;
import unnamed.GestureButtonClickListener;
import unnamed.GestureDetectorHelper;
import unnamed.GestureListener;
import unnamed.GestureOverlayController;
import unnamed.GestureOverlayViews;
import unnamed.GestureStateObserver;
import unnamed.InsetsLayer;
import unnamed.InteractionEvent;
import unnamed.InteractionLogger;
import unnamed.KeyEvents;
import unnamed.LabelAttachListener;
import unnamed.LabelFadeListener;
import unnamed.LazyValue;
import unnamed.LifecycleCallbacks;
import unnamed.LifecycleSource;
import unnamed.ListenerRegistry;
import unnamed.MainThreadScheduler;
import unnamed.Network;
import unnamed.ObjectUtils;
import unnamed.OptionalValue;
import unnamed.OverlayConfig;
import unnamed.OverlayConfigBuilder;
import unnamed.OverlayHostListener;
import unnamed.OverlayLayoutListener;
import unnamed.OverlayLayoutParams;
import unnamed.OverlayModeFilter;
import unnamed.OverlayPresenter;
import unnamed.OverlayStateSupplier;
import unnamed.OverlayStreamObserver;
import unnamed.OverlayVisibilityProvider;
import unnamed.PanelAnimator;
import unnamed.PanelLayout;
import unnamed.PathInterpolators;
import unnamed.PictureInPictureListener;
import unnamed.PlayPauseButtonHandler;
import unnamed.PlayPauseClickHandler;
import unnamed.PlayabilityStatus;
import unnamed.PlaybackData;
import unnamed.PlaybackFeature;
import unnamed.PlaybackSettings;
import unnamed.PlayerConfig;
import unnamed.PlayerControlsView;
import unnamed.PlayerEventsCallback;
import unnamed.PlayerEventsHandler;
import unnamed.PlayerOverlay;
import unnamed.PlayerSizeState;
import unnamed.PlayerState;
import unnamed.PlayerStateSource;
import unnamed.PlayerStatus;
import unnamed.PlayerUiHost;
import unnamed.PresenterVisibilityObserver;
import unnamed.RendererContext;
import unnamed.ScrollListener;
import unnamed.ScrubberCallbacks;
import unnamed.ScrubberEduController;
import unnamed.ScrubberEduFadeListener;
import unnamed.ScrubberHost;
import unnamed.ScrubberLayer;
import unnamed.ScrubberListener;
import unnamed.ScrubberState;
import unnamed.ScrubbingCoordinator;
import unnamed.ScrubbingEduController;
import unnamed.SeekAreaDetector;
import unnamed.SeekBarAccessibilityDelegate;
import unnamed.SeekBarButtonClickListener;
import unnamed.SeekBarController;
import unnamed.SeekCallbacks;
import unnamed.SeekEduHook;
import unnamed.SeekGuideController;
import unnamed.SeekGuideFadeListener;
import unnamed.SeekOverlay;
import unnamed.SeekPreviewController;
import unnamed.SeekStateListener;
import unnamed.SeekZones;
import unnamed.SharedEventSource;
import unnamed.SignalSubject;
import unnamed.SpanFormatter;
import unnamed.StreamErrorHandlers;
import unnamed.SuggestedActionsBinder;
import unnamed.SuggestedActionsBinderFactory;
import unnamed.SuggestedActionsVisibilityObserver;
import unnamed.TapDetector;
import unnamed.TaskRunner;
import unnamed.TextRenderers;
import unnamed.Threads;
import unnamed.TimeBarController;
import unnamed.TimeBarLayer;
import unnamed.TimeBarLayerFactory;
import unnamed.TimeBarListener;
import unnamed.TimeLabelsController;
import unnamed.TimeLabelsVisibilityCallback;
import unnamed.TimeoutPolicy;
import unnamed.TitleController;
import unnamed.TitleObserver;
import unnamed.ToggleButtonController;
import unnamed.ToggleButtonControllerFactory;
import unnamed.ToggleClickListener;
import unnamed.ToggleModel;
import unnamed.TouchDispatcher;
import unnamed.TouchFeedbackController;
import unnamed.TouchListener;
import unnamed.UiScheduler;
import unnamed.UserSettings;
import unnamed.VideoLoad;
import unnamed.VideoStage;
import unnamed.VideoStageEvent;
import unnamed.ViewAccessibility;
import unnamed.ViewBinder;
import unnamed.ViewUtils;
import unnamed.VisibilityAwareLayer;
import unnamed.VisualElementType;
import unnamed.WatchLifecycle;
import unnamed.WatchPanel;
import unnamed.WatchPanelHolder;
import unnamed.WatchResponse;

// Manages the overlay on top of a video view that contains some interactive controls
public class YouTubeControlsOverlay implements Handler.Callback, ControlsOverlay, LifecycleCallbacks,
        DisplayModeListener, PlayerOverlay, OverlayModeFilter, GestureListener, ScrollListener,
        ScrubberCallbacks, SeekCallbacks, TimeBarListener, ErrorOverlay, SeekAreaDetector, DoubleTapHost,
        AdStateListener, AdOverlayListener, PictureInPictureListener, EventSubscriber {
    /**
     * Overlay modes. MODE_HIDDEN means the controls are gone and MODE_NORMAL means they are fully
     * shown. MODE_FADING means a fade-out is running and hideNow will follow. toggleControls,
     * onUserInteraction and onVerticalDrag treat MODE_FADING as not shown, so acting during a fade
     * brings the controls back.
     */
    private static final int MODE_HIDDEN = 0;
    private static final int MODE_NORMAL = 1;
    private static final int MODE_FADING = 2;
    /**
     * Follows displayMode.showsChrome() and is updated each time setDisplayMode accepts a new
     * mode.
     */
    public boolean chromeVisible;
    /**
     * Set to true only at the very end of ensureOverlayInflated. isInflated, onKeyDown, onKeyUp
     * and isOverlayUnavailable read it to tell whether overlayLayout is ready.
     */
    public boolean overlayInflated;
    /**
     * When true, hiding the controls in setControlsVisible leaves an active scrub alone instead of
     * resetting the scrubber state to 0.
     */
    public boolean keepTimeBarState;
    /**
     * While true, scheduleAutoHide queues nothing, so the controls stay until something else hides
     * them.
     */
    public boolean suppressTimeout;
    public ControlsLayer controlsLayer;
    /**
     * Stays null until inflateActionsPanel finishes. showError reads it only after a refresh that
     * forces that inflation.
     */
    private ErrorOverlayView errorOverlayView;
    /**
     * Receives onOverlayReady once, after ensureOverlayInflated has built the layout.
     */
    private OverlayHostListener overlayListener;
    /**
     * Created in ensureOverlayInflated, so it is null before the first inflation; startFadeOut
     * checks for that.
     */
    private TouchFeedbackController touchFeedbackController;
    /**
     * Both animations are loaded lazily by setControlsVisible with shortFade. startFadeOut later
     * overrides the fade-out duration.
     */
    private Animation fadeOutAnimation;
    private Animation fadeInAnimation;
    /**
     * Together with inPictureInPicture, feeds isForcedVisible, canAutoHide and the time bar
     * layer's forcedVisible flag.
     */
    private boolean miniplayerMode;
    private boolean inPictureInPicture;
    /**
     * While set, taps and double taps are ignored and showControls does nothing; setTouchBlocked
     * hides the controls when it is set.
     */
    private boolean touchBlocked;
    /**
     * Read only when touch is unblocked: if set, the controls are shown again at once.
     */
    private boolean interactionLocked;
    /**
     * Guards onScrubStart and onScrubEnd, so the presenter and the seek listener see each
     * transition only once, even when a callback repeats.
     */
    private boolean scrubbing;
    /**
     * When set, an ENDED player state no longer forces the controls to show in setPlayerState.
     */
    private boolean recoveryPending;
    /**
     * Created in inflateActionsPanel; until then setControlsListener and startFadeOut skip it.
     */
    public SeekPreviewController seekPreview;
    public ControlsListener controlsListener;
    public View overlayActionsView;
    public FrameLayout overlayLayout;
    public View placeholderView;
    public TextView titleView;
    public SeekStateListener listener;
    /**
     * These four times mirror the last setTimes call. showError, resetTimes and reset set them to
     * zero. shouldHandleDoubleTap compares positionMs with bufferedMs.
     */
    public long seekTargetMs;
    public long bufferedMs;
    public long positionMs;
    public long totalDurationMs;
    public int overlayMode = MODE_HIDDEN;
    public PlayerState playerState = PlayerState.initial();
    public ControlsState controlsState = ControlsState.DEFAULT;
    /**
     * Starts as NONE. setDisplayMode ignores a repeated value, so the first real mode always takes
     * effect.
     */
    private DisplayMode displayMode = DisplayMode.NONE;
    /**
     * Gates the fade-in animation in showControlsAnimated; showControls runs either way.
     */
    private boolean autoShowEnabled = true;
    private final Context context;
    private final TouchDispatcher touchDispatcher;
    private final ViewBinder viewBinder;
    private final ListenerRegistry listenerRegistry;
    private final SuggestedActionsMainController suggestedActionsController;
    private final ScrubberHost scrubberController;
    private final InteractionLogger interactionLogger;
    public final OverlayPresenter overlayPresenter;
    private final FadeController fadeController;
    private final WatchLifecycle watchLifecycle;
    private final PlayerStateSource playerStateSource;
    private final ExperimentFlags experimentFlags;
    private final SeekBarController seekBarController;
    public final UserSettings userSettings;
    public final PlayerControlsView playbackControls;
    public final EventLogger eventLogger;
    private final WatchPanelHolder watchPanelHolder;
    private final Handler handler;
    private final AdPolicy adPolicy;
    /**
     * Views queued before the layout exists. ensureOverlayInflated adds them to overlayLayout and
     * then empties the set.
     */
    public final Set pendingViews;
    /**
     * titleSubject feeds TitleController, fullscreenSubject is written by publishFullscreen, and
     * both fullscreenSubject and controlsSubject are observed once inflateActionsPanel has run.
     */
    public final SignalSubject controlsSubject;
    private final SignalSubject fullscreenSubject;
    public final SignalSubject titleSubject;
    private final PlayerSizeState playerSizeState;
    private final SpanFormatter spannableFormatter;
    public final ButtonAvailability fullscreenAvailability;
    private final PlayerUiHost playerUiHost;
    private final TimeoutPolicy timeoutPolicy;
    private final AdsConfig adsConfig;
    public final TimeLabelsController timeLabels;
    private final DisposableBag disposables;
    private final PlaybackSettings playbackSettings;
    private final SeekGuideController seekGuide;
    private final ScrubbingEduController scrubbingEdu;
    private final ScrubberEduController scrubberEdu;
    public final DismissEduController dismissEdu;
    public final ScrubbingCoordinator scrubbingCoordinator;
    /**
     * True only when the player config enables scrubbing and its kill switch is off. The
     * constructor computes it once.
     */
    public final boolean scrubbingEnabled;
    /**
     * Both durations are integer resources read in the constructor. shortFade is used for quick
     * fades and view animations, longFade for the fade that follows the auto-hide timer.
     */
    private final int shortFade;
    private final int longFade;
    private final GestureOverlayController gestureOverlayController;
    public final DoubleTapSeekHandler touchHandler;
    public final FeedbackController feedbackController;
    public final AdOverlayHost adOverlayHost;
    public final Runnable autoHideRunnable;
    public final GestureDetectorHelper gestureHelper;
    public final TitleController titleController;
    public final FormattedLabel titleFormatter;
    /**
     * The default built in the constructor does not override visibility, allows auto-hide and
     * holds a 2000 ms delay. scheduleAutoHide uses that delay only when overridesVisibility is
     * set.
     */
    public OverlayConfig overlayConfig;
    private final AdTimerController adTimer;
    private final SuggestedActionsBinder suggestedActionsBinder;
    public final CardsController cardsController;
    private final PlayerEventsHandler playerEventsHandler;
    public final EndScreenController endScreenController;
    public final TimeBarLayer timeBarLayer;
    private final ScrubberListener scrubListener;

    /**
     * Stores its collaborators, builds the layers that need this overlay, registers them with
     * overlayPresenter and pushes the initial player, controls and display state. No views are
     * inflated here; that waits for ensureOverlayInflated.
     */
    public YouTubeControlsOverlay(Context context, TouchDispatcher touchDispatcher, PlayerControlsView playbackControls,
            SeekBarController seekBarController, EventLogger eventLogger, WatchPanelHolder watchPanelHolder,
            TimeoutPolicy timeoutPolicy, DoubleTapSeekHandler touchHandler, FeedbackController feedbackController,
            GestureOverlayController gestureOverlayController, SuggestedActionsBinderFactory binderFactory,
            AdTimerFactory adTimerFactory, SuggestedActionsMainController controller, ViewBinder viewBinder,
            AdPolicy adPolicy, ListenerRegistry listenerRegistry, FadeController fadeController,
            AdOverlayHost adOverlayHost, WatchLifecycle watchLifecycle, PlayerStateSource playerStateSource,
            ExperimentFlags experimentFlags, UserSettings userSettings, ScrubberHost scrubberController,
            InteractionLogger interactionLogger, PlayerSizeState playerSizeState, SpanFormatter spannableFormatter,
            ButtonAvailability fullscreenAvailability, PlayerUiHost playerUiHost, View[] views, AdsConfig adsConfig,
            TimeLabelsController timeLabels, OverlayPresenter overlayPresenter, RendererContext rendererContext,
            PlaybackSettings playbackSettings, SeekGuideController seekGuide, ScrubbingEduController scrubbingEdu,
            ScrubberEduController scrubberEdu, DismissEduController dismissEdu,
            ScrubbingCoordinator scrubbingCoordinator, TimeBarLayerFactory layerFactory) {
        this.context = context;
        this.touchDispatcher = touchDispatcher;
        this.viewBinder = viewBinder;
        this.listenerRegistry = listenerRegistry;
        this.suggestedActionsController = controller;
        this.scrubberController = scrubberController;
        this.interactionLogger = interactionLogger;
        this.overlayPresenter = overlayPresenter;
        this.fadeController = fadeController;
        this.watchLifecycle = watchLifecycle;
        this.playerStateSource = playerStateSource;
        this.experimentFlags = experimentFlags;
        this.seekBarController = seekBarController;
        this.userSettings = userSettings;
        this.playbackControls = playbackControls;
        // Hands the controls view to XSwipeHelper before any gesture wiring below.
        XSwipeHelper.SetFrameLayout(this.playbackControls);
        this.eventLogger = eventLogger;
        this.watchPanelHolder = watchPanelHolder;
        // Handler(Callback) binds to the looper of the constructing thread, and handleMessage
        // receives the auto-hide messages 1 and 2 on that thread.
        handler = new Handler(this);
        this.adPolicy = adPolicy;
        this.pendingViews = new HashSet<>();
        controlsSubject = SignalSubject.create();
        fullscreenSubject = SignalSubject.create();
        titleSubject = SignalSubject.create();
        this.playerSizeState = playerSizeState;
        this.spannableFormatter = spannableFormatter;
        this.fullscreenAvailability = fullscreenAvailability;
        this.playerUiHost = playerUiHost;
        this.timeoutPolicy = timeoutPolicy;
        this.adsConfig = adsConfig;
        this.timeLabels = timeLabels;
        this.disposables = new DisposableBag();
        this.playbackSettings = playbackSettings;
        this.seekGuide = seekGuide;
        this.scrubbingEdu = scrubbingEdu;
        this.scrubberEdu = scrubberEdu;
        this.dismissEdu = dismissEdu;
        this.scrubbingCoordinator = scrubbingCoordinator;
        // The dismiss education controller gets the same double-tap handler that this overlay uses
        // for seek taps.
        dismissEdu.doubleTapHandler = Optional.of(touchHandler);

        PlayerConfig config = experimentFlags.config().playerConfig;
        boolean enableScrubbing;
        // A missing playerConfig falls back to PlayerConfig.DEFAULT, the same way as every config
        // read below. For example, enabled true with kill switch true yields false.
        if ((config == null ? PlayerConfig.DEFAULT : config).scrubbingEnabled) {
            PlayerConfig config2 = experimentFlags.config().playerConfig;
            if (!(config2 == null ? PlayerConfig.DEFAULT : config2).scrubbingKillSwitch) {
                enableScrubbing = true;
            } else {
                enableScrubbing = false;
            }
        } else {
            enableScrubbing = false;
        }
        this.scrubbingEnabled = enableScrubbing;

        // Both values are read with getInteger, so they are integer resources in milliseconds,
        // even though they are referenced through the string class.
        this.shortFade = context.getResources().getInteger(pl.jakubweg.R.string.general_skiptoast);
        longFade = context.getResources().getInteger(pl.jakubweg.R.string.general_skiptoast_sum);
        this.gestureOverlayController = gestureOverlayController;
        this.touchHandler = touchHandler;
        this.feedbackController = feedbackController;
        this.adOverlayHost = adOverlayHost;
        this.autoHideRunnable = new AutoHideRunnable(this);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // One gesture detector is shared with playbackControls, which keeps a reference to it. It
        // starts disabled, and both the controls view and this overlay are added as listeners.
        GestureDetectorHelper helper = new GestureDetectorHelper(configuration);
        this.gestureHelper = helper;
        playbackControls.gestureHelper = helper;
        helper.setEnabled(false);
        helper.addListener(playbackControls);
        helper.addListener(this);
        // setTitle publishes into titleSubject, and this controller renders the value once
        // inflateActionsPanel has given it a TextView.
        titleController = new TitleController(titleSubject);
        // setPlayerState shows this label through timeLabels each time the status changes to
        // PLAYING.
        titleFormatter = FormattedLabel.of(context.getResources().getString(2131953211));

        OverlayConfigBuilder configBuilder = OverlayConfig.builder();
        configBuilder.setOverridesVisibility(false);
        configBuilder.setKeepVisible(false);
        configBuilder.setAllowAutoHide(true);
        configBuilder.setHideDelayMs(2000L);
        overlayConfig = configBuilder.build();

        // The visibility provider reads this overlay's state through the supplier. The
        // suggested-actions binder, the cards controller, the events handler and the end screen
        // controller all share it.
        OverlayStateSupplier stateSupplier = new OverlayStateSupplier(this);
        OverlayVisibilityProvider visibilityProvider = new OverlayVisibilityProvider(stateSupplier);

        // Each provider result is checked for null with its argument index before
        // AdTimerController is built; the suggested-actions and time bar factories below follow
        // the same pattern.
        TaskRunner adTimerRunner = (TaskRunner) adTimerFactory.runnerProvider.get();
        AdTimerFactory.checkNotNull(adTimerRunner, 1);
        ExperimentFlags adTimerFlags = (ExperimentFlags) adTimerFactory.flagsProvider.get();
        AdTimerFactory.checkNotNull(adTimerFlags, 2);
        EventLogger adTimerLogger = (EventLogger) adTimerFactory.loggerProvider.get();
        AdTimerFactory.checkNotNull(adTimerLogger, 3);
        LazyValue clock = adTimerFactory.clock;
        adTimer = new AdTimerController(adTimerRunner, adTimerFlags, adTimerLogger, clock);

        PlayerControlsView binderControls = (PlayerControlsView) binderFactory.controlsProvider.get();
        SuggestedActionsBinderFactory.checkNotNull(binderControls, 1);
        TaskRunner binderRunner = (TaskRunner) binderFactory.runnerProvider.get();
        SuggestedActionsBinderFactory.checkNotNull(binderRunner, 2);
        SuggestedActionsBinderFactory.checkNotNull(adTimer, 3);
        SuggestedActionsBinderFactory.checkNotNull(visibilityProvider, 4);
        // The binder gets the new adTimer, so setAdPlaying reaches it through adTimer.adPlaying.
        SuggestedActionsBinder binder = new SuggestedActionsBinder(binderControls, binderRunner, adTimer,
                visibilityProvider);
        overlayPresenter.addLayer(binder);
        suggestedActionsBinder = binder;

        CardsController cards = new CardsController(context, visibilityProvider, suggestedActionsBinder, controller,
                playbackControls, experimentFlags);
        overlayPresenter.addLayer(cards);
        // The typed null passed as the second argument picks which OverlayStreamObserver
        // constructor runs. The other observers in this class use the same pattern with other
        // array types.
        controller.visibilityChanges().subscribe(new OverlayStreamObserver(this, (int[][]) null));
        // Makes this overlay the host of the suggested-actions presenter.
        controller.presenter.host = this;
        this.cardsController = cards;

        PlayerEventsCallback eventsCallback = new PlayerEventsCallback(this);
        // setPictureInPicture later writes its pictureInPicture flag and calls update on it.
        PlayerEventsHandler eventsHandler = new PlayerEventsHandler(playbackControls, eventLogger, fadeController,
                visibilityProvider, eventsCallback);
        overlayPresenter.addLayer(eventsHandler);
        this.playerEventsHandler = eventsHandler;

        EndScreenCallback endScreenCallback = new EndScreenCallback(this);
        // The end screen controller uses shortFade and this overlay, and the time bar layer below
        // depends on it.
        endScreenController = new EndScreenController(visibilityProvider, timeoutPolicy, endScreenCallback, shortFade,
                this, eventLogger, rendererContext);

        Context layerContext = (Context) layerFactory.contextProvider.get();
        TimeBarLayerFactory.checkNotNull(layerContext, 1);
        TimeoutPolicy layerTimeoutPolicy = (TimeoutPolicy) layerFactory.timeoutPolicyProvider.get();
        TimeBarLayerFactory.checkNotNull(layerTimeoutPolicy, 2);
        PlayerControlsView layerControls = (PlayerControlsView) layerFactory.controlsProvider.get();
        TimeBarLayerFactory.checkNotNull(layerControls, 3);
        ExperimentFlags layerFlags = (ExperimentFlags) layerFactory.flagsProvider.get();
        TimeBarLayerFactory.checkNotNull(layerFlags, 4);
        ScrubbingCoordinator layerCoordinator = (ScrubbingCoordinator) layerFactory.coordinatorProvider.get();
        TimeBarLayerFactory.checkNotNull(layerCoordinator, 5);
        ScrubberHost layerScrubberHost = (ScrubberHost) layerFactory.scrubberHostProvider.get();
        TimeBarLayerFactory.checkNotNull(layerScrubberHost, 6);
        TimeBarLayerFactory.checkNotNull(endScreenController, 7);
        // The time bar layer takes setTimes, markers, scrubber compact state and forced visibility
        // from this class.
        this.timeBarLayer = new TimeBarLayer(layerContext, layerTimeoutPolicy, layerControls, layerFlags,
                layerCoordinator, layerScrubberHost, endScreenController, shortFade);

        PlayerConfig config3 = experimentFlags.config().playerConfig;
        // The seek education hook is installed on the scrubber host only when the config flag is
        // on; ensureOverlayInflated checks the same flag before building the edu view.
        if ((config3 == null ? PlayerConfig.DEFAULT : config3).seekEduEnabled) {
            scrubberController.seekEduHook = OptionalValue.of(new SeekEduHook(this));
        }
        this.scrubListener = new ScrubberListener(this);
        this.timeBarLayer.addScrubberListener(this.scrubListener);
        overlayPresenter.addLayer(this.timeBarLayer);

        // Pushes the initial field values so the presenter starts in step with playerState,
        // controlsState and displayMode.
        overlayPresenter.setPlayerState(this.playerState);
        overlayPresenter.setControlsState(this.controlsState);
        overlayPresenter.setDisplayMode(this.displayMode);
        // Registers for onAdOverlayChanged callbacks.
        adOverlayHost.addListener(this);
        for (View view : views) {
            // Each view passed to the constructor goes to the gesture overlay controller.
            gestureOverlayController.addView(view);
        }
    }

    /**
     * Builds overlayLayout and its touch, seek and education parts on first use. It returns at
     * once when the layout exists, and because the field is set before the rest of the setup, a
     * nested call during setup also returns early.
     */
    private final void ensureOverlayInflated() {
        if (this.overlayLayout != null) {
            return;
        }
        // Inflated with no parent, so the returned view is the root of the inflated layout and is
        // not attached anywhere yet.
        this.overlayLayout = (FrameLayout) LayoutInflater.from(context).inflate(2131625640, null);
        if (Flags.listensToLayout(userSettings)) {
            this.overlayLayout.addOnLayoutChangeListener(new OverlayLayoutListener(this));
        }
        // Children may draw into the padding, and touch-mode focus lets onVideoStage call
        // requestFocus on the layout.
        this.overlayLayout.setClipToPadding(false);
        this.overlayLayout.setFocusableInTouchMode(true);
        ViewStub seekStub = (ViewStub) this.overlayLayout.findViewById(2131430334);
        // The double-tap seek view is built on a stub and stored on touchHandler. Its step comes
        // from the user's double-tap seconds, or the default when that setting is null.
        DoubleTapSeekView seekView = new DoubleTapSeekView(this.overlayLayout, seekStub, this, touchHandler.style);
        this.touchHandler.seekView = seekView;
        seekView.setCallback(new DoubleTapSeekCallback(this.touchHandler));
        DoubleTapConfig doubleTapConfig = userSettings.current().doubleTapConfig;
        seekView.setSeekSeconds((doubleTapConfig == null ? DoubleTapConfig.DEFAULT : doubleTapConfig).seekSeconds);
        viewBinder.bind(new ErrorViewStubHolder(context, (ViewStub) this.overlayLayout.findViewById(2131431756)),
                listenerRegistry);
        listenerRegistry.register(this);
        // Tags the layout with this overlay so code that holds only the view can find its
        // controller.
        this.overlayLayout.setTag(2131430053, this);

        PlayerConfig config = experimentFlags.config().playerConfig;
        if ((config == null ? PlayerConfig.DEFAULT : config).seekEduEnabled) {
            ScrubberEduController edu = this.scrubberEdu;
            View eduLayout = this.overlayLayout;
            // Inflates and wraps the edu view only once, and only when the controller is enabled.
            // Its fade duration reuses the same integer resource as shortFade.
            if (!edu.eduView.isPresent() && edu.enabled) {
                ViewStub eduStub = (ViewStub) eduLayout.findViewById(2131428647);
                edu.eduView = OptionalValue.of(new FadeAnimator(eduStub.inflate()));
                ((FadeAnimator) edu.eduView.get()).durationMs =
                        eduLayout.getResources().getInteger(pl.jakubweg.R.string.general_skiptoast);
                ((FadeAnimator) edu.eduView.get()).setListener(new ScrubberEduFadeListener(edu));
                edu.logger.addVisualElement(new InteractionEvent(VisualElementType.SEEK_EDUOVERLAY));
            }
        }

        SeekGuideController guide = this.seekGuide;
        View guideLayout = this.overlayLayout;
        // Looks for a view that is already in the layout and inflates the stub only when none is
        // found. A ViewStub can be inflated only once, and the edu branch above inflates a stub
        // with the same id.
        if (!guide.guideView.isPresent() && guide.enabled) {
            View existing = guideLayout.findViewById(2131428646);
            if (existing == null) {
                ViewStub guideStub = (ViewStub) guideLayout.findViewById(2131428647);
                guide.guideView = OptionalValue.of(new FadeAnimator(guideStub.inflate()));
            } else {
                guide.guideView = OptionalValue.of(new FadeAnimator(existing));
            }
            ((FadeAnimator) guide.guideView.get())
                    .setDuration(guideLayout.getResources().getInteger(pl.jakubweg.R.string.general_skiptoast));
            ((FadeAnimator) guide.guideView.get()).setListener(new SeekGuideFadeListener(guide));
            // Both visual elements are logged once, when the guide view is first set up.
            guide.logger.addVisualElement(new InteractionEvent(VisualElementType.SEEK_EDUOVERLAY));
            guide.logger.registerVisualElement(new InteractionEvent(VisualElementType.PLAYER_SEEK_OUTSIDE_SCRUBBER));
        }

        // The main dispatcher gets the registry, the gesture helper, the ads config and the
        // scrubbing edu, in that order.
        addTouchListeners(touchDispatcher, listenerRegistry, gestureHelper, adsConfig, scrubbingEdu);
        // A second dispatcher sits on the feedback ImageView with the tap detector first. Its
        // single and double taps come back to onSingleTap and onDoubleTap.
        TouchDispatcher feedbackDispatcher = new TouchDispatcher();
        TapDetector tapDetector = new TapDetector(ViewConfiguration.get(context));
        tapDetector.doubleTapListener = this;
        tapDetector.singleTapListener = this;
        addTouchListeners(feedbackDispatcher, tapDetector, listenerRegistry, gestureHelper, adsConfig, scrubbingEdu);
        ImageView feedbackView = (ImageView) this.overlayLayout.findViewById(2131430781);
        feedbackDispatcher.attach(feedbackView);
        // The touch feedback layer and the insets layer join the presenter only now, because both
        // need the inflated layout.
        TouchFeedbackController touchFeedback = touchFeedbackController = new TouchFeedbackController(feedbackView);
        overlayPresenter.addLayer(touchFeedback);
        overlayPresenter.addLayer(new InsetsLayer(this.overlayLayout, experimentFlags));
        // Views queued in pendingViews before inflation are added now and the set is cleared, so
        // each is added once.
        for (View view : (Set<View>) pendingViews) {
            this.overlayLayout.addView(view);
        }
        pendingViews.clear();
        // Keeps the controls above the views just added.
        playbackControls.bringToFront();
        // overlayInflated must be true before the listener runs, because the listener may call
        // back into isInflated or getOverlayView.
        overlayInflated = true;
        OverlayHostListener hostListener = this.overlayListener;
        if (hostListener != null) {
            hostListener.onOverlayReady(this, this.overlayLayout);
        }
    }

    /**
     * Appends the listeners in the order given, so that order is the order they sit in the
     * dispatcher's list.
     */
    private static void addTouchListeners(TouchDispatcher dispatcher, TouchListener... touchListeners) {
        for (TouchListener touchListener : touchListeners) {
            dispatcher.listeners.add(touchListener);
        }
    }

    /**
     * Only negative deltas count. The controls show when they are hidden or fading, the time bar
     * allows showing on drag, and the state is not minimal. In MODE_NORMAL a drag changes nothing.
     */
    private final void onVerticalDrag(float delta) {
        if (delta < 0.0F && playbackControls.timeBar.canShowOnDrag() && overlayMode != MODE_NORMAL
                && !controlsState.minimalControls) {
            showControlsAnimated();
        }
    }

    /**
     * Double-tap seeking is refused while touch is blocked, during ads or live content, on errors,
     * after the video ended, and while an ad overlay shows. It is also refused in the zone
     * SeekZones reports as 2 while nothing is buffered ahead of positionMs.
     */
    private final boolean shouldHandleDoubleTap(MotionEvent event) {
        if (touchBlocked) {
            return false;
        }
        if (!ControlsState.isAd(controlsState) && !ControlsState.isLive(controlsState)) {
            if (playerState.isError()) {
                return false;
            }
            if (playerState.status == PlayerStatus.ENDED) {
                return false;
            }
            // The zone comes from the tap's x position and the overlay width, with wide zones off.
            if (SeekZones.zoneFor((int) event.getX(), overlayLayout.getWidth(), false) == 2
                    && positionMs >= bufferedMs) {
                return false;
            }
            if (!adOverlayHost.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Must run on the main thread. Pending timers and the running animation are cancelled even
     * when the overlay is already hidden. The early return then keeps onControlsHidden from firing
     * twice for one hide.
     */
    private final void hideNow() {
        Threads.checkMainThread();
        cancelHide();
        if (overlayMode == MODE_HIDDEN) {
            return;
        }
        overlayMode = MODE_HIDDEN;
        // With MODE_HIDDEN set, refreshControls takes its hide path.
        refreshControls();
        ControlsListener callbacks = this.controlsListener;
        if (callbacks != null) {
            callbacks.onControlsHidden();
        }
    }

    /**
     * Returns true when picture-in-picture, the miniplayer or a config override forces the
     * controls on. A hidden or fading overlay is shown with animation, and a shown one only has
     * its hide timer cancelled, so it stays. updateForcedVisibility skips its own refresh when
     * this returns true.
     */
    private final boolean applyForcedVisibility() {
        if (!isForcedVisible()) {
            return false;
        }
        if (overlayMode != MODE_NORMAL) {
            showControlsAnimated();
        } else {
            cancelHide();
        }
        return true;
    }

    /**
     * The subscription on fullscreenSubject is made in inflateActionsPanel; reset publishes false.
     */
    private final void publishFullscreen(boolean enabled) {
        fullscreenSubject.publish(enabled);
    }

    /**
     * Showing inflates the actions panel first. Hiding before the panel exists finds a null view
     * and does nothing.
     */
    private final void setActionsPanelVisible(boolean visible) {
        if (visible) {
            inflateActionsPanel();
        }
        View actionsView = this.overlayActionsView;
        if (actionsView == null) {
            return;
        }
        ViewUtils.setVisible(actionsView, visible);
    }

    /**
     * Moves a visible overlay into MODE_FADING. Each fading part gets one duration: shortFade when
     * quick, longFade otherwise, and message 1 from the auto-hide timer uses the long one. The
     * parts are then hidden with animation, and message 2 is queued to run hideNow after that
     * duration.
     */
    private final void startFadeOut(boolean quick) {
        if (overlayMode == MODE_HIDDEN) {
            return;
        }
        overlayMode = MODE_FADING;
        int duration;
        if (quick) {
            duration = this.shortFade;
        } else {
            duration = longFade;
        }
        FadeController fades = fadeController;
        // Each fader is given the new duration before setControlsVisible starts the fade-out
        // below, so the views and the final hideNow use one value.
        FadeController.setFadeDuration(fades.views.timeBar, duration);
        FadeController.setFadeDuration(fades.views.playButton, duration);
        FadeController.setFadeDuration(fades.views.previousButton, duration);
        FadeController.setFadeDuration(fades.views.nextButton, duration);
        FadeController.setFadeDuration(fades.views.overflowButton, duration);
        FadeController.setFadeDuration(fades.views.captionButton, duration);
        FadeController.setFadeDuration(fades.views.fullscreenButton, duration);
        FadeController.setFadeDuration(fades.views.liveBadge, duration);
        FadeController.setGradientFadeDuration(fades.topGradient, duration);
        FadeController.setGradientFadeDuration(fades.bottomGradient, duration);
        SeekPreviewController preview = seekPreview;
        if (preview != null) {
            preview.fader.durationMs = duration;
        }
        SeekBarController seekBar = seekBarController;
        SeekBarController.setFadeDuration(seekBar.playButton, duration);
        SeekBarController.setFadeDuration(seekBar.adPlayButton, duration);
        SeekBarController.setFadeDuration(seekBar.replayButton, duration);
        SeekBarController.setFadeDuration(seekBar.skipButton, duration);
        SeekBarController.setFadeDuration(seekBar.thumbnail, duration);
        CardsController cards = this.cardsController;
        FadeAnimator cardsFade = cards.fadeView;
        // The suggested-actions fades are updated only when the cards fade view exists.
        if (cardsFade != null) {
            cards.fadeDurationMs = duration;
            cardsFade.durationMs = duration;
            SuggestedActionsMainController actions = cards.suggestedActions;
            FadeAnimator actionsFade = actions.fadeView;
            if (actionsFade != null) {
                actions.fadeDurationMs = duration;
                actionsFade.setDuration(duration);
                actions.presenter.animator.durationMs = duration;
            }
        }
        FadeAnimator binderFade = suggestedActionsBinder.fadeView;
        if (binderFade != null) {
            binderFade.durationMs = duration;
        }
        timeBarLayer.timeBar.fader.durationMs = duration;
        SeekOverlay seekOverlay = endScreenController.seekOverlay;
        if (seekOverlay != null) {
            seekOverlay.rewindIcon.durationMs = duration;
            seekOverlay.forwardIcon.durationMs = duration;
            seekOverlay.rewindText.durationMs = duration;
            seekOverlay.forwardText.durationMs = duration;
            seekOverlay.background.durationMs = duration;
        }
        // On the very first fade-out this animation is still null; setControlsVisible then creates
        // it with shortFade.
        Animation fadeOut = this.fadeOutAnimation;
        if (fadeOut != null) {
            fadeOut.setDuration(duration);
        }
        TouchFeedbackController touchFeedback = this.touchFeedbackController;
        if (touchFeedback != null) {
            touchFeedback.fadeView.durationMs = duration;
        }
        this.timeLabels.fadeDurationMs = duration;
        overlayPresenter.hide(true);
        setControlsVisible(false, true);
        // Any queued message 2 is dropped first, so only one hideNow is pending, timed from this
        // fade.
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, duration);
    }

    /**
     * Picture-in-picture always forces the controls. Otherwise, with the visibility override flag
     * on, the config's overridesVisibility decides; with it off, miniplayerMode decides. For
     * example, miniplayer on, override flag on and no override in the config gives false.
     */
    private final boolean isForcedVisible() {
        if (!inPictureInPicture) {
            if (Flags.usesVisibilityOverride(experimentFlags)) {
                if (!overlayConfig.overridesVisibility) {
                    return false;
                }
                return true;
            }
            if (!miniplayerMode) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies visibility to the controls view, either directly or through a fade animation. The
     * three static button helpers get the new visibility first, even when the controls view is
     * detached.
     */
    private final void setControlsVisible(boolean visible, boolean animate) {
        ShieldButton.changeVisibility(visible);
        VotingButton.changeVisibility(visible);
        AutoRepeat.changeVisibility(visible);
        if (playbackControls.getParent() == null) {
            return;
        }
        // Hiding while the time bar is scrubbing resets the scrubber state to 0 unless
        // keepTimeBarState is set.
        if (!keepTimeBarState && !visible && playbackControls.timeBar.isScrubbing()) {
            playbackControls.setScrubberState(0);
        }
        if (!animate) {
            ViewUtils.setVisible(playbackControls, visible);
            return;
        }
        // The animated path only starts an animation and does not call setVisible, so the view's
        // visibility value is left as it was.
        if (visible) {
            if (fadeInAnimation == null) {
                (fadeInAnimation = AnimationUtils.loadAnimation(context, unnamed.R.anim.fade_in)).setDuration(shortFade);
            }
            playbackControls.startAnimation(fadeInAnimation);
            return;
        }
        // The fade-out runs only on controls that are currently visible.
        if (playbackControls.getVisibility() == View.VISIBLE) {
            if (fadeOutAnimation == null) {
                (fadeOutAnimation = AnimationUtils.loadAnimation(context, unnamed.R.anim.fade_out)).setDuration(shortFade);
            }
            playbackControls.startAnimation(fadeOutAnimation);
        }
    }

    /**
     * onScroll, onScrollBegin and onScrollFinish all pass their delta to onVerticalDrag.
     */
    @Override
    public final void onScroll(float delta) {
        onVerticalDrag(delta);
    }

    @Override
    public final void onScrubStart() {
        if (scrubbing) {
            return;
        }
        scrubbing = true;
        overlayPresenter.setScrubbing(true);
        SeekStateListener seekListener = this.listener;
        if (seekListener != null) {
            seekListener.setScrubbing(true);
        }
    }

    @Override
    public final void onScrubEnd() {
        if (!scrubbing) {
            return;
        }
        scrubbing = false;
        overlayPresenter.setScrubbing(false);
        SeekStateListener seekListener = this.listener;
        if (seekListener != null) {
            seekListener.setScrubbing(false);
        }
    }

    /**
     * Does nothing while an ad overlay shows. A hidden or fading overlay is shown unless the
     * controls are minimal. A shown overlay fades out quickly only when it may auto-hide, so in
     * the miniplayer without the override flag a tap leaves it up.
     */
    public final void toggleControls() {
        if (adOverlayHost.isShowing()) {
            return;
        }
        if (overlayMode != MODE_NORMAL) {
            if (!controlsState.minimalControls) {
                showControlsAnimated();
                return;
            }
        } else if (canAutoHide()) {
            cancelHide();
            fadeOutQuickly();
        }
    }

    /**
     * Inflates the overlay on the first request, so callers always get a built layout.
     */
    @Override
    public final ViewGroup getOverlayView() {
        ensureOverlayInflated();
        return overlayLayout;
    }

    /**
     * Sets the error state straight on the field instead of calling setPlayerState, so the title
     * label and auto-show steps in setPlayerState are skipped.
     */
    protected final void showError(CharSequence message, CharSequence details, boolean retryable) {
        PlayerState errorState;
        if (retryable) {
            errorState = PlayerState.recoverableError();
        } else {
            errorState = PlayerState.fatalError();
        }
        this.playerState = errorState;
        overlayPresenter.setPlayerState(errorState);
        // With an error state, refreshControls takes the hide path but keeps the actions panel
        // visible. That inflates the panel and creates errorOverlayView, so this call must stay
        // before errorOverlayView is read below.
        refreshControls();
        // errorOverlayView is only assigned at the end of inflateActionsPanel, and the refresh above
        // has made sure that ran.
        ErrorOverlayView errorView = this.errorOverlayView;
        // For message "A", details "B" and a retryable error on a connected device, the text
        // becomes "A", a blank line, "B", a blank line and the connected retry string. Empty
        // details add nothing.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(message);
        if (!TextUtils.isEmpty(details)) {
            builder.append("\n\n").append(details);
        }
        if (retryable) {
            builder.append("\n\n");
            if (Network.isConnected(context)) {
                builder.append(context.getString(2131953912));
            } else {
                builder.append(context.getString(2131952096));
            }
        }
        errorView.messageView.setText(builder);
        // The stored times are cleared, but the time bar layer is not told here.
        seekTargetMs = 0L;
        bufferedMs = 0L;
        positionMs = 0L;
    }

    /**
     * Runs only on the main thread, with no error, touch not blocked, and a display mode that
     * supports the overlay or controls that are forced visible. A shown overlay only restarts its
     * hide delay. Otherwise the mode becomes MODE_NORMAL, the views update, the time bar refreshes
     * for PLAYING or PAUSED, the listener hears onControlsShown, and the hide timer is queued.
     */
    public final void showControls(boolean animate) {
        Threads.checkMainThread();
        if (!playerState.isError() && (supportsDisplayMode(displayMode) || isForcedVisible()) && !touchBlocked) {
            cancelHide();
            if (overlayMode == MODE_NORMAL) {
                // Already shown: the hide delay starts again.
                scheduleAutoHide();
                return;
            }
            // When the controls are minimal and may auto-hide, updateControls takes its hide path
            // and sets MODE_HIDDEN again, so scheduleAutoHide then queues nothing.
            overlayMode = MODE_NORMAL;
            updateControls(animate);
            if (playerState.status == PlayerStatus.PLAYING || playerState.status == PlayerStatus.PAUSED) {
                timeBarLayer.refreshVisibility();
            }
            ControlsListener callbacks = this.controlsListener;
            if (callbacks != null) {
                callbacks.onControlsShown();
            }
            scheduleAutoHide();
        }
    }

    /**
     * Unlike showControls, it also runs the fade-in animation on the controls, and only when they
     * are not already in MODE_NORMAL.
     */
    public final void showControlsAnimated() {
        if (playerState.isError()) {
            return;
        }
        if (overlayMode == MODE_NORMAL) {
            return;
        }
        showControls(true);
        if (autoShowEnabled) {
            setControlsVisible(true, true);
        }
    }

    /**
     * The time bar layer is refreshed only when the forced flag, miniplayer or picture-in-picture,
     * actually changes. When nothing forces the controls on, they are refreshed and the hide timer
     * is queued again.
     */
    public final void updateForcedVisibility() {
        VisibilityAwareLayer layer = timeBarLayer;
        boolean forced = miniplayerMode || inPictureInPicture;
        if (layer.forcedVisible != forced) {
            layer.forcedVisible = forced;
            layer.refreshVisibility();
        }
        if (!applyForcedVisibility()) {
            refreshControls();
            scheduleAutoHide();
        }
    }

    /**
     * Queues message 1 only while the overlay is not hidden, the player is playing or buffering,
     * auto-hide is allowed, no timer is already queued, no ad overlay, timeout suppression or
     * scrubber edu is active. Because a queued timer is never restarted here, callers that want a
     * fresh delay call cancelHide first. The default config gives 2000 ms.
     */
    public final void scheduleAutoHide() {
        if (overlayMode != MODE_HIDDEN && (playerState.status == PlayerStatus.PLAYING || playerState.buffering)
                && canAutoHide() && !this.handler.hasMessages(1) && !adOverlayHost.isShowing() && !suppressTimeout
                && !scrubberEdu.showing) {
            OverlayConfig config = overlayConfig;
            handler.sendEmptyMessageDelayed(1, config.overridesVisibility ? config.hideDelayMs : 2000L);
        }
    }

    /**
     * Stored only; setTouchBlocked reads it when touch is unblocked.
     */
    @Override
    public final void setInteractionLocked(boolean locked) {
        this.interactionLocked = locked;
    }

    @Override
    public final void setControlsFlag(boolean flag) {
        overlayPresenter.controlsFlag.publish(flag);
    }

    /**
     * Also stored locally, because setPlayerState checks it when the video ends.
     */
    @Override
    public final void setRecoveryPending(boolean pending) {
        this.recoveryPending = pending;
        overlayPresenter.recoveryPending.publish(pending);
    }

    public final int getControlsInset() {
        return context.getResources().getDimensionPixelSize(2131166122);
    }

    /**
     * Same as updateControls without animation; setPlayerState, setControlsState and showError
     * call it after changing state.
     */
    public final void refreshControls() {
        updateControls(false);
    }

    /**
     * Brings the views in line with overlayMode, controlsState and playerState, and leaves
     * overlayMode as MODE_HIDDEN or MODE_NORMAL.
     */
    public final void updateControls(boolean animate) {
        // Hide path: minimal controls that may auto-hide, hidden mode, or an error. It overwrites
        // MODE_FADING, so a fade in progress loses its marker.
        if (controlsState.minimalControls && canAutoHide() || overlayMode == MODE_HIDDEN || playerState.isError()) {
            overlayPresenter.hide(animate);
            setControlsVisible(false, false);
            ViewGroup container = suggestedActionsController.container;
            // In the hide path the actions panel stays visible if the suggested-actions container
            // has children, the binder has visible actions, persistent info is shown on a stopped
            // player, or an error is set. With none of these, for example an empty container and
            // normal playback, it is hidden.
            setActionsPanelVisible(!((container == null || container.getChildCount() <= 0)
                    && !suggestedActionsBinder.hasVisibleActions()
                    && (!this.controlsState.showPersistentInfo || !playerState.isStopped())
                    && !playerState.isError()));
            overlayMode = MODE_HIDDEN;
            return;
        }
        // The show path publishes visible with the animate flag, shows the controls without
        // animation and inflates and shows the actions panel.
        overlayPresenter.visibility.publish(Pair.create(true, animate));
        setControlsVisible(true, false);
        setActionsPanelVisible(true);
        overlayMode = MODE_NORMAL;
    }

    public final void fadeOutQuickly() {
        startFadeOut(true);
    }

    /**
     * Picture-in-picture always blocks auto-hide. With the override flag on, a config that
     * overrides visibility but disallows auto-hide also blocks it. With the flag off, the
     * miniplayer blocks it. For example, override flag off and miniplayer on gives false.
     */
    public final boolean canAutoHide() {
        if (Flags.usesVisibilityOverride(experimentFlags)) {
            OverlayConfig config = overlayConfig;
            if (config.overridesVisibility && !config.allowAutoHide) {
                return false;
            }
        } else if (miniplayerMode) {
            return false;
        }
        return !inPictureInPicture;
    }

    /**
     * Drops both the auto-hide timer and the pending hide, and stops any running controls
     * animation. overlayMode is left as it is; callers set it.
     */
    public final void cancelHide() {
        handler.removeMessages(1);
        handler.removeMessages(2);
        playbackControls.clearAnimation();
    }

    /**
     * The timer that showControls just queued is cancelled, so the controls stay until something
     * else hides them.
     */
    public final void showAndKeep() {
        showControlsImmediately();
        cancelHide();
    }

    /**
     * When the watch page has loaded, registers the fullscreen visual elements, moves focus to the
     * overlay when controls are forced visible, and hands any playability status to the end
     * screen. Any event that carries a video load also updates the fullscreen state.
     */
    public final void onVideoStage(VideoStageEvent event) {
        if (event.stage() == VideoStage.VIDEO_WATCH_LOADED) {
            eventLogger.registerVisualElement(new InteractionEvent(VisualElementType.FULLSCREEN_OPEN_WITH_BUTTON));
            eventLogger.registerVisualElement(new InteractionEvent(VisualElementType.FULLSCREEN_OPEN_BY_ROTATE));
            if (this.overlayLayout != null && isForcedVisible()) {
                this.overlayLayout.getRootView().clearFocus();
                this.overlayLayout.requestFocus();
            }
            EndScreenController endScreen = this.endScreenController;
            PlayabilityStatus playability = event.playability();
            if (playability != null) {
                endScreen.playability.publish(playability);
            }
        }
        VideoLoad videoLoad = event.videoLoad();
        if (videoLoad != null) {
            WatchResponse response = videoLoad.response();
            FullscreenConfig fullscreenConfig = response.config.fullscreenConfig;
            // A missing fullscreen config falls back to FullscreenConfig.DEFAULT.
            publishFullscreen((fullscreenConfig == null ? FullscreenConfig.DEFAULT : fullscreenConfig).enabled);
            if (!Flags.skipsFullscreenCheck(experimentFlags)) {
                PlaybackData playbackData = videoLoad.playbackData;
                // The button is available when the response supports fullscreen and either the
                // response is fullscreen capable or the playback data allows it. For example,
                // support true, capable false and no playback data gives false.
                boolean allowsFullscreen = playbackData != null && playbackData.allowsFullscreen();
                ButtonAvailability availability = fullscreenAvailability;
                boolean available = response.supportsFullscreen()
                        && (response.isFullscreenCapable() || allowsFullscreen);
                availability.setAvailable(ButtonKind.FULLSCREEN, available);
            }
        }
    }

    /**
     * Checks run in order: blocked touch, a tap used by the seek guide, retry on a recoverable
     * error, a double-tap seek tap, and finally toggling the controls. Without a controls listener
     * a recoverable error falls through to the later checks.
     */
    @Override
    public final void onSingleTap(MotionEvent event) {
        if (touchBlocked) {
            return;
        }
        if (seekGuide.consumeTap()) {
            return;
        }
        if (playerState.status == PlayerStatus.RECOVERABLE_ERROR) {
            ControlsListener callbacks = this.controlsListener;
            if (callbacks != null) {
                callbacks.onRetry();
                return;
            }
        }
        // With double-tap seeking enabled, a single tap that passes the same checks is already
        // handled as a seek tap and does not toggle the controls.
        if (this.touchHandler.enabled && shouldHandleDoubleTap(event)) {
            feedbackController.trigger();
            this.touchHandler.handleTap(event, overlayLayout, false);
            return;
        }
        toggleControls();
        WatchPanel panel = watchPanelHolder.panel;
        if (panel != null) {
            // The cast requires the panel to be a DefaultWatchPanelViewController. Its layout is
            // set to state 0 with animation, and any running animator is stopped and reset to
            // offset 0.
            DefaultWatchPanelViewController panelController = (DefaultWatchPanelViewController) panel;
            PanelLayout panelLayout = panelController.panelLayout;
            if (panelLayout != null) {
                panelLayout.setState(0, true);
                PanelAnimator animator = panelController.panelAnimator;
                if (animator != null) {
                    animator.cancel();
                    animator.setOffset(0);
                }
            }
        }
    }

    /**
     * The seek guide is given the tap even when the double tap itself is refused.
     */
    @Override
    public final void onDoubleTap(MotionEvent event, boolean wide) {
        if (shouldHandleDoubleTap(event)) {
            feedbackController.trigger();
            touchHandler.handleTap(event, overlayLayout, wide);
        }
        seekGuide.consumeTap();
    }

    /**
     * Always false while double-tap seeking is enabled. Otherwise any zone other than 0 counts as
     * a seek area, and wide zones are used only when the caller asks for them and the config
     * allows them.
     */
    @Override
    public final boolean isSeekArea(MotionEvent event, boolean wide) {
        if (touchHandler.enabled) {
            return false;
        }
        PlayerConfig config = experimentFlags.config().playerConfig;
        boolean wideZones = (config == null ? PlayerConfig.DEFAULT : config).wideDoubleTapZones;
        return SeekZones.zoneFor((int) event.getX(), overlayLayout.getWidth(), wide && wideZones) != 0;
    }

    @Override
    public final void onLifecycleCreate(LifecycleSource owner) {}

    /**
     * A repeated value is ignored. Leaving compact mode resets the scrubber before the layer state
     * is rendered again.
     */
    @Override
    public final void setScrubberCompact(boolean compact) {
        ScrubberLayer layer = timeBarLayer;
        ScrubberState state = layer.state;
        if (state.compact == compact) {
            return;
        }
        state.compact = compact;
        if (!compact) {
            layer.resetScrubber();
        }
        layer.renderer.render(layer.state);
    }

    /**
     * Arguments arrive as position, buffered, seek target, total. They are stored for
     * shouldHandleDoubleTap and showError, then forwarded in the same order.
     */
    @Override
    public final void setTimes(long position, long buffered, long seekTarget, long total) {
        this.seekTargetMs = seekTarget;
        this.bufferedMs = buffered;
        this.positionMs = position;
        this.totalDurationMs = total;
        timeBarLayer.setTimes(position, buffered, seekTarget, total);
    }

    /**
     * A repeated mode is ignored. Only modes that support the overlay inflate it. Going to NONE
     * also deactivates the end screen seek overlay.
     */
    @Override
    public final void setDisplayMode(DisplayMode displayMode) {
        if (this.displayMode == displayMode) {
            return;
        }
        this.displayMode = displayMode;
        if (supportsDisplayMode(displayMode)) {
            ensureOverlayInflated();
        }
        chromeVisible = displayMode.showsChrome();
        overlayPresenter.setDisplayMode(displayMode);
        playerSizeState.refresh();
        if (displayMode == DisplayMode.NONE) {
            SeekOverlay seekOverlay = endScreenController.seekOverlay;
            if (seekOverlay != null) {
                seekOverlay.active = false;
            }
        }
    }

    // Message 1 starts fading the controls out, message 2 hides them once the fade is over.
    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            startFadeOut(false);
            return true;
        }
        if (message.what == 2) {
            hideNow();
            return true;
        }
        // Other message codes are not handled here.
        return false;
    }

    /**
     * An equal state is ignored, so repeated calls do not cause extra refreshes or restart the
     * hide timer.
     */
    @Override
    public final void setControlsState(ControlsState controlsState) {
        if (ObjectUtils.equal(this.controlsState, controlsState)) {
            return;
        }
        this.controlsState = controlsState;
        overlayPresenter.setControlsState(controlsState);
        refreshControls();
        scheduleAutoHide();
    }

    /**
     * Fades the controls out quickly, tells the seek listener, and stops the parent from taking
     * over the touch stream during the seek. The layout must already be inflated and attached.
     */
    @Override
    public final void onSeekStart() {
        cancelHide();
        fadeOutQuickly();
        SeekStateListener seekListener = this.listener;
        if (seekListener != null) {
            seekListener.setSeeking(true);
        }
        overlayLayout.getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public final void onSeekProgress(float progress) {}

    /**
     * Asks for a layout that fills the parent in both directions.
     */
    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        return new OverlayLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                false);
    }

    @Override
    public final void onOverlayAttached() {}

    @Override
    public final void onLifecycleResume(LifecycleSource owner) {}

    @Override
    public final void onLifecyclePause(LifecycleSource owner) {}

    @Override
    public final void setOverlayListener(OverlayHostListener overlayListener) {
        this.overlayListener = overlayListener;
    }

    /**
     * A repeated value is ignored. The events handler gets the flag before the forced visibility
     * is recomputed.
     */
    @Override
    public final void setPictureInPicture(boolean inPictureInPicture) {
        if (this.inPictureInPicture == inPictureInPicture) {
            return;
        }
        this.inPictureInPicture = inPictureInPicture;
        PlayerEventsHandler eventsHandler = playerEventsHandler;
        eventsHandler.pictureInPicture = inPictureInPicture;
        eventsHandler.update();
        updateForcedVisibility();
    }

    @Override
    public final boolean isInflated() {
        return overlayInflated;
    }

    /**
     * Op code -1 is a query and returns the single event class this subscriber handles. Op code 0
     * delivers a VideoStageEvent to onVideoStage. Any other code throws.
     */
    @Override
    public final Class[] handleEvent(Class eventClass, Object event, int opCode) {
        if (opCode != -1) {
            if (opCode != 0) {
                throw new IllegalStateException("unsupported op code: " + opCode);
            }
            onVideoStage((VideoStageEvent) event);
            return null;
        }
        return new Class[]{VideoStageEvent.class};
    }

    /**
     * Publishes the flag to the ad timer. Whenever the player is playing, controls are not hidden
     * and auto-hide is allowed, the controls fade out quickly, whether the flag is true or false.
     */
    @Override
    public final void setAdPlaying(boolean playing) {
        adTimer.adPlaying.publish(playing);
        if (playerState.status == PlayerStatus.PLAYING && overlayMode != MODE_HIDDEN && canAutoHide()) {
            cancelHide();
            fadeOutQuickly();
        }
    }

    @Override
    public final void setAdVisible(boolean visible) {}

    @Override
    public final void showControlsImmediately() {
        showControls(false);
    }

    /**
     * Hides at once, without a fade, but only when auto-hide is allowed.
     */
    @Override
    public final void hideIfAllowed() {
        if (canAutoHide()) {
            hideNow();
        }
    }

    /**
     * Copied to the seek preview if it exists, and inflateActionsPanel copies it when the preview
     * is created later, so the order of calls does not matter.
     */
    @Override
    public final void setControlsListener(ControlsListener controlsListener) {
        this.controlsListener = controlsListener;
        SeekPreviewController preview = seekPreview;
        if (preview != null) {
            preview.controlsListener = controlsListener;
        }
    }

    /**
     * Stores the state, refreshes the views, and then decides whether to show the controls and
     * whether the hide timer runs. The title label shows only on a change to PLAYING, not when
     * PLAYING repeats.
     */
    @Override
    public final void setPlayerState(PlayerState playerState) {
        PlayerState previous = this.playerState;
        boolean sameStatus = previous != null && playerState != null && playerState.status == previous.status;
        if (playerState != null && !sameStatus && playerState.status == PlayerStatus.PLAYING) {
            timeLabels.showLabel(titleFormatter);
        }
        this.playerState = playerState;
        // Read before any reset below, so both the NEW branch and the PAUSED branch see the same
        // session answer.
        boolean newSession = adPolicy.isNewSession();
        Threads.checkMainThreadLenient();
        overlayPresenter.setPlayerState(playerState);
        refreshControls();
        // A NEW status re-applies forced visibility and resets the scrubber. On a new session it
        // also resets the overlay and clears the time bar.
        if (playerState.status == PlayerStatus.NEW) {
            applyForcedVisibility();
            timeBarLayer.resetScrubber();
            if (newSession) {
                reset();
                timeBarLayer.clearTimes();
            }
        }
        if (playerState.status == PlayerStatus.ENDED) {
            timeBarLayer.onVideoEnded();
        }
        // ENDED forces the controls on unless the keep-hidden feature is on or a recovery is
        // pending. PAUSED within a session shows them unless keepHiddenOnPause is set and the
        // status did not change. For example, PLAYING to PAUSED with that flag still shows them,
        // while PAUSED to PAUSED does not.
        if (!playerState.status.equals(PlayerStatus.ENDED)
                || playbackSettings.isEnabled(PlaybackFeature.KEEP_HIDDEN_ON_END) || recoveryPending) {
            if (playerState.status.equals(PlayerStatus.PAUSED) && !newSession) {
                PlayerConfig config = experimentFlags.config().playerConfig;
                if (!(config == null ? PlayerConfig.DEFAULT : config).keepHiddenOnPause
                        || !previous.status.equals(this.playerState.status)) {
                    showControlsImmediately();
                }
            }
        } else {
            showControlsImmediately();
        }
        // Any state that is neither playing nor buffering drops pending hides, and
        // scheduleAutoHide then queues nothing for it.
        if (playerState.status != PlayerStatus.PLAYING && !playerState.buffering) {
            cancelHide();
        }
        scheduleAutoHide();
    }

    /**
     * Clears both the stored times and the time bar layer, unlike showError, which clears only the
     * stored times.
     */
    @Override
    public final void resetTimes() {
        seekTargetMs = 0L;
        bufferedMs = 0L;
        positionMs = 0L;
        totalDurationMs = 0L;
        timeBarLayer.clearTimes();
    }

    /**
     * A repeated value is ignored. Blocking hides at once. Unblocking shows the controls only when
     * interaction is locked or the controls are forced visible. The new value is published after
     * that.
     */
    @Override
    public final void setTouchBlocked(boolean touchBlocked) {
        if (this.touchBlocked == touchBlocked) {
            return;
        }
        this.touchBlocked = touchBlocked;
        if (touchBlocked) {
            hideNow();
        } else if (interactionLocked || isForcedVisible()) {
            showControlsImmediately();
        }
        overlayPresenter.touchBlocked.publish(touchBlocked);
    }

    /**
     * Markers are rendered only when the time bar layer's own display mode is fullscreen and not
     * inline; otherwise they are dropped, not stored.
     */
    @Override
    public final void setMarkers(Map markers) {
        TimeBarLayer layer = timeBarLayer;
        DisplayMode mode = layer.displayMode;
        if (mode != null && mode.isFullscreen() && !layer.displayMode.isInline()) {
            ScrubberState state = layer.state;
            state.markers = markers;
            layer.renderer.render(state);
        }
    }

    /**
     * The overlay is inflated only when an ad overlay is showing. While it is not inflated the
     * change is ignored. A showing ad view without a parent is added to the layout, and the
     * controls are brought back to the front above it.
     */
    @Override
    public final void onAdOverlayChanged(int reason, boolean animate) {
        if (isOverlayUnavailable(adOverlayHost.isShowing())) {
            return;
        }
        boolean showing = adOverlayHost.isShowing();
        overlayPresenter.adOverlayShown.publish(showing);
        if (adOverlayHost.isShowing() && adOverlayHost.getView().getParent() == null) {
            overlayLayout.addView(adOverlayHost.getView());
            playbackControls.bringToFront();
        }
    }

    /**
     * Ignored while hidden. During a fade the controls are shown again unless they are minimal.
     * When shown, the hide delay restarts: cancelHide is needed first because scheduleAutoHide
     * skips when a timer is already queued.
     */
    @Override
    public final void onUserInteraction() {
        int mode = this.overlayMode;
        if (mode == MODE_HIDDEN) {
            return;
        }
        if (mode == MODE_FADING) {
            if (!controlsState.minimalControls) {
                showControlsAnimated();
                return;
            }
        } else if (canAutoHide()) {
            cancelHide();
            scheduleAutoHide();
        }
    }

    @Override
    public final void showErrorMessage(String message, boolean retryable) {
        showError(message, null, retryable);
    }

    /**
     * setControlsState refreshes the views and queues the hide timer when the state differs from
     * DEFAULT.
     */
    @Override
    public final void reset() {
        resetTimes();
        setControlsState(ControlsState.DEFAULT);
        publishFullscreen(false);
    }

    @Override
    public final void showUnavailableToast() {
        ViewUtils.showToast(context, 2131953051, Toast.LENGTH_SHORT);
    }

    /**
     * The display mode needs an overlay and must not be minimal.
     */
    @Override
    public final boolean supportsDisplayMode(DisplayMode displayMode) {
        return DisplayModes.hasOverlay(displayMode) && !displayMode.isMinimal();
    }

    /**
     * Each stream subscription goes into disposables, and onLifecycleStop clears them all.
     * Depending on a flag, video stages come either from the player's stream, de-duplicated and
     * delivered on the main thread, or through watchLifecycle registration, which onLifecycleStop
     * undoes under the same flag.
     */
    @Override
    public final void startObserving() {
        if (Flags.observesVideoStage(experimentFlags)) {
            this.disposables.add(playerStateSource.videoStageEvents().distinct()
                    .deliverOn(MainThreadScheduler.instance())
                    .subscribeWithErrors(new OverlayStreamObserver(this, (boolean[]) null), CommonErrorHandlers.LOG));
        } else {
            watchLifecycle.register(this);
        }
        if (Flags.usesVisibilityOverride(experimentFlags)) {
            this.disposables.add(playerSizeState.visibilityOverrides().deliverOn(MainThreadScheduler.instance())
                    .subscribeWithErrors(new OverlayStreamObserver(this, (float[]) null),
                            StreamErrorHandlers.VISIBILITY_OVERRIDE));
        }
        this.disposables.add(playerUiHost.visibilityEvents.observe(new PresenterVisibilityObserver(overlayPresenter)));
        this.disposables.add(playerStateSource.playerStateEvents()
                .subscribeWithErrors(new OverlayStreamObserver(this, (byte[][]) null), StreamErrorHandlers.PLAYER_STATE));
        this.disposables.add(playerStateSource.adProgress().updates.distinct()
                .deliverOn(MainThreadScheduler.instance())
                .subscribeWithErrors(new OverlayStreamObserver(this, (char[][]) null), StreamErrorHandlers.AD_UPDATES));
        this.disposables.add(playerStateSource.adProgress().states().distinct()
                .deliverOn(MainThreadScheduler.instance())
                .subscribeWithErrors(new OverlayStreamObserver(this, (short[][]) null), StreamErrorHandlers.AD_STATES));
    }

    /**
     * Unregisters from watchLifecycle only when startObserving registered there, and then drops
     * all stream subscriptions.
     */
    @Override
    public final void onLifecycleStop(LifecycleSource owner) {
        if (!Flags.observesVideoStage(experimentFlags)) {
            watchLifecycle.unregister(this);
        }
        disposables.clear();
    }

    /**
     * Builds the actions panel and binds the title, time labels, seek preview, gesture controls,
     * seek bar buttons, end screen and error view to it. It runs once, since later calls find
     * overlayActionsView set. The panel's helper layers are added to the presenter here.
     */
    public final void inflateActionsPanel() {
        ensureOverlayInflated();
        if (this.overlayActionsView != null) {
            return;
        }
        View actionsView = ((ViewStub) this.overlayLayout.findViewById(2131428361)).inflate();
        // The static button helpers each get the inflated panel before it is stored.
        ShieldButton.initialize(actionsView);
        VotingButton.initialize(actionsView);
        this.overlayActionsView = actionsView;

        TitleController title = this.titleController;
        TextView titleText = (TextView) actionsView.findViewById(2131430047);
        title.titleView = titleText;
        title.titleChanges.subscribe(new TitleObserver(title, (byte[]) null));
        title.visibilityChanges.subscribe(new TitleObserver(title));
        title.styleChanges.subscribe(new TitleObserver(title, (char[]) null));

        TimeLabelsController labels = this.timeLabels;
        TextView positionView = (TextView) this.overlayActionsView.findViewById(2131431381);
        TextView durationView = (TextView) this.overlayActionsView.findViewById(2131429969);
        TimeLabelsVisibilityCallback visibilityCallback = new TimeLabelsVisibilityCallback(this);
        // The time labels fade over 500 ms with this curve and go to GONE when hidden. They start
        // hidden, and the visibility callback is told whether a position text was already set.
        Interpolator interpolator = PathInterpolators.create(0.05F, 0.0F, 0.0F, 1.0F);
        EasingInterpolator easing = new EasingInterpolator(interpolator);
        labels.positionLabel = new FadeAnimator(positionView, 500L, easing, View.GONE);
        labels.durationLabel = new FadeAnimator(durationView, 500L, easing, View.GONE);
        labels.visibilityCallback = visibilityCallback;
        labels.positionLabel.setListener(new LabelFadeListener(labels, null));
        labels.durationLabel.setListener(new LabelFadeListener(labels));
        ((TextView) labels.positionLabel.view).addOnAttachStateChangeListener(new LabelAttachListener(labels));
        FormattedLabel positionText = labels.positionText;
        if (positionText != null) {
            ((TextView) labels.positionLabel.view).setText(positionText.text);
        }
        FormattedLabel durationText = labels.durationText;
        if (durationText != null) {
            ((TextView) labels.durationLabel.view).setText(durationText.text);
        }
        visibilityCallback.onVisibilityChanged(labels.positionText != null);
        labels.setVisible(false);
        this.overlayPresenter.addLayer(this.timeLabels);

        ImageView previewView = (ImageView) this.overlayLayout.findViewById(2131430038);
        SeekPreviewController preview = new SeekPreviewController(previewView, this.experimentFlags);
        seekPreview = preview;
        preview.controlsListener = controlsListener;
        this.overlayPresenter.addLayer(preview);

        GestureOverlayController gestures = gestureOverlayController;
        View layout = this.overlayLayout;
        // The gesture controls share shortFade for their views and pulse animations.
        gestures.views = new GestureOverlayViews(layout, shortFade);
        gestures.stateChanges.subscribe(new GestureStateObserver(gestures, null));
        gestures.modeChanges.subscribe(new GestureStateObserver(gestures));
        ToggleButtonControllerFactory factory = gestures.toggleFactory;
        ImageView toggleButton = (ImageView) gestures.views.toggleButton.view;
        // As in the constructor, each provider result is checked for null with its argument index.
        ToggleModel toggleModel = (ToggleModel) factory.toggleModelProvider.get();
        ToggleButtonControllerFactory.checkNotNull(toggleModel, 1);
        UiScheduler scheduler = (UiScheduler) factory.schedulerProvider.get();
        ToggleButtonControllerFactory.checkNotNull(scheduler, 2);
        EventLogger toggleLogger = (EventLogger) factory.loggerProvider.get();
        ToggleButtonControllerFactory.checkNotNull(toggleLogger, 3);
        ToggleButtonControllerFactory.checkNotNull(toggleButton, 4);
        gestures.toggleController = new ToggleButtonController(toggleModel, scheduler, toggleLogger, toggleButton);
        gestures.viewsHolder.views = gestures.views;
        gestures.buttonPulse.inflate((ViewStub) layout.findViewById(2131427675), shortFade);
        gestures.seekPulse.inflate((ViewStub) layout.findViewById(2131427679), shortFade);
        PlayPauseClickHandler playPause = gestures.playPauseHandler;
        ImageView pulseImage = (ImageView) layout.findViewById(2131430034);
        ((PlayPauseButtonHandler) playPause).pulseImage = pulseImage;
        layout.addOnLayoutChangeListener(gestures);
        // Views queued on the gesture controller before its layout existed are added now and the
        // list is cleared.
        for (View pending : (List<View>) gestures.pendingViews) {
            gestures.addView(pending);
        }
        gestures.pendingViews.clear();
        gestures.touchRouter.addListener(gestures.longPressListener);
        ToggleButtonController toggle = gestures.toggleController;
        // The toggle button first shows the model's current state and then listens for changes, so
        // it matches before the first click.
        toggle.applyState(toggle.model.currentState().value());
        toggle.model.addListener(toggle);
        toggle.button.setOnClickListener(new ToggleClickListener(toggle));
        ((TouchImageView) gestures.views.previousButton.view)
                .setOnClickListener(new GestureButtonClickListener(gestures, null));
        ((TouchImageView) gestures.views.nextButton.view).setOnClickListener(new GestureButtonClickListener(gestures));
        ((TouchImageView) gestures.views.playPauseButton.view).setOnClickListener(gestures.playPauseHandler);
        ((TouchImageView) gestures.views.playPauseButton.view).setOnLongClickListener(gestures.playPauseHandler);
        ((TouchImageView) gestures.views.extraButton.view).setOnClickListener(gestures.extraClickHandler);
        gestures.touchRouter.setLongPressListener(gestures.longPressListener);
        this.overlayPresenter.addLayer(fadeController);

        SeekBarController seekBar = seekBarController;
        View seekLayout = this.overlayLayout;
        seekBar.host = this;
        // Every seek bar button fades over the same integer resource that shortFade uses and goes
        // to GONE when hidden.
        long seekFade = seekLayout.getResources().getInteger(pl.jakubweg.R.string.general_skiptoast);
        View playButtonView = seekLayout.findViewById(2131430039);
        seekBar.playButton = new FadeAnimator(playButtonView, seekFade, View.GONE);
        View adPlayButtonView = seekLayout.findViewById(2131430037);
        seekBar.adPlayButton = new FadeAnimator(adPlayButtonView, seekFade, View.GONE);
        View replayButtonView = seekLayout.findViewById(2131430040);
        seekBar.replayButton = new FadeAnimator(replayButtonView, seekFade, View.GONE);
        View skipButtonView = seekLayout.findViewById(2131430036);
        seekBar.skipButton = new FadeAnimator(skipButtonView, seekFade, View.GONE);
        // The thumbnail wraps the same view id as the seek preview created above.
        ImageView thumbnailView = (ImageView) seekLayout.findViewById(2131430038);
        seekBar.thumbnail = new FadeAnimator(thumbnailView, seekFade, View.GONE);
        Resources resources = seekLayout.getResources();
        seekBar.thumbnailSizeNormal = resources.getDimensionPixelSize(2131167882);
        seekBar.thumbnailSizeTheater = resources.getDimensionPixelSize(2131167883);
        seekBar.thumbnailMarginNormal = resources.getDimensionPixelSize(2131167881);
        seekBar.thumbnailMarginTheater = resources.getDimensionPixelSize(2131167880);
        ViewAccessibility.setDelegate(seekBar.adPlayButton.view, new SeekBarAccessibilityDelegate(seekBar));
        seekBar.adPlayButton.view.setOnClickListener(new SeekBarButtonClickListener(seekBar, (byte[]) null));
        seekBar.playButton.view.setOnClickListener(new SeekBarButtonClickListener(seekBar));
        seekBar.skipButton.view.setOnClickListener(new SeekBarButtonClickListener(seekBar, (char[]) null));
        seekBar.replayButton.view.setOnClickListener(new SeekBarButtonClickListener(seekBar, (short[]) null));
        // Subscriptions are cleared before the skip observer is added, so the seek bar holds
        // exactly one.
        seekBar.subscriptions.clear();
        seekBar.subscriptions.add(seekBar.adState.skipEvents.subscribe(new AdSkipObserver(seekBar)));
        this.overlayPresenter.addLayer(fullscreenAvailability);

        ViewStub endScreenStub = (ViewStub) this.overlayLayout.findViewById(2131430792);
        TimeBarController timeBar = playbackControls.timeBar;
        // The end screen host uses the actions panel and the controls' time bar. Its event source
        // goes to the end screen controller and to the seek overlay, if that exists.
        EndScreenHost endScreenHost = new EndScreenHost(endScreenStub, this.overlayActionsView, scrubberController,
                interactionLogger, timeoutPolicy, timeBar, seekGuide, this.experimentFlags);
        timeBarLayer.endScreenHost = endScreenHost;
        EndScreenController endScreen = this.endScreenController;
        SharedEventSource endScreenEvents = endScreenHost.events;
        endScreen.endScreenEvents = OptionalValue.of(endScreenEvents);
        SeekOverlay seekOverlay = endScreen.seekOverlay;
        if (seekOverlay != null) {
            seekOverlay.bindEvents(endScreenEvents);
        }
        SuggestedActionsBinder binder = suggestedActionsBinder;
        // The binder's subscriptions are likewise cleared before it observes the end screen
        // events.
        binder.subscriptions.clear();
        binder.subscriptions.add(endScreenEvents.subscribe(new SuggestedActionsVisibilityObserver(binder)));

        // errorOverlayView is created here, and showError depends on it.
        ErrorOverlayView errorView = errorOverlayView = new ErrorOverlayView(this.overlayLayout);
        this.overlayPresenter.addLayer(errorView);
        // These two subjects are observed only from this point on.
        fullscreenSubject.asStream().subscribe(new OverlayStreamObserver(this, (short[]) null));
        controlsSubject.asStream().subscribe(new OverlayStreamObserver(this, (int[]) null));
    }

    /**
     * Hides at once unless in miniplayer mode.
     */
    @Override
    public final void hideUnlessMiniplayer() {
        if (miniplayerMode) {
            return;
        }
        hideNow();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // A key counts as user input when its code is not 0 and it is either not a system key or
        // one of the system keys KeyEvents accepts. Such keys show the controls at once.
        boolean userKey = keyCode != 0 && (!keyEvent.isSystem() || KeyEvents.isHandledSystemKey(keyCode));
        if (userKey) {
            showControlsImmediately();
        }
        // On a recoverable error, any user key except the four D-pad directions triggers retry and
        // is consumed. Direction keys go on to the overlay layout.
        if (controlsListener != null && playerState.status == PlayerStatus.RECOVERABLE_ERROR && userKey
                && keyCode != KeyEvent.KEYCODE_DPAD_DOWN && keyCode != KeyEvent.KEYCODE_DPAD_LEFT
                && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT && keyCode != KeyEvent.KEYCODE_DPAD_UP) {
            controlsListener.onRetry();
            return true;
        }
        // Keys reach the layout only after inflation; before that they are reported as unhandled.
        return overlayInflated && overlayLayout.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        return overlayInflated && overlayLayout.onKeyUp(keyCode, keyEvent);
    }

    @Override
    public final void showErrorRenderer(ErrorRenderer renderer, boolean retryable) {
        FormattedText reason = renderer.reason;
        // A missing reason or subreason is treated as FormattedText.EMPTY before conversion to
        // Spanned.
        Spanned message = TextRenderers.toSpanned(reason == null ? FormattedText.EMPTY : reason, spannableFormatter);
        FormattedText subreason = renderer.subreason;
        showError(message, TextRenderers.toSpanned(subreason == null ? FormattedText.EMPTY : subreason,
                spannableFormatter), retryable);
    }

    /**
     * A repeated value is ignored. The flag is published before the forced visibility is
     * recomputed.
     */
    @Override
    public final void setMiniplayerMode(boolean miniplayerMode) {
        if (this.miniplayerMode == miniplayerMode) {
            return;
        }
        this.miniplayerMode = miniplayerMode;
        overlayPresenter.miniplayer.publish(miniplayerMode);
        updateForcedVisibility();
    }

    @Override
    public final void setTitle(CharSequence title) {
        titleSubject.publish(title);
    }

    /**
     * Only clears the seeking flag on the listener; the controls that onSeekStart faded out are
     * not shown again here.
     */
    @Override
    public final void onSeekEnd(boolean cancelled) {
        SeekStateListener seekListener = this.listener;
        if (seekListener != null) {
            seekListener.setSeeking(false);
        }
    }

    /**
     * With inflate true the overlay is built first, so the result is false unless the inflation
     * did not finish. With inflate false it only reports whether the overlay exists yet.
     */
    public final boolean isOverlayUnavailable(boolean inflate) {
        if (inflate) {
            ensureOverlayInflated();
        }
        return !overlayInflated;
    }

    @Override
    public final void onScrollBegin(float delta) {
        onVerticalDrag(delta);
    }

    @Override
    public final void onScrollFinish(float delta) {
        onVerticalDrag(delta);
    }
}
