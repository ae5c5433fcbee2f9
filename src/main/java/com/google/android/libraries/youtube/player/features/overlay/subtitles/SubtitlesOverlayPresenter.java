/*
 * Keeps a subtitles overlay in step with playback by loading the selected track and managing its
 * cues. Tracks in most formats are requested once through the loader, and the result comes back
 * through onResponse or onError. Tracks in the two segmented fMP4 formats instead get a
 * LiveSubtitlesFetcher, which pollFetcher moves forward on each media-time event. handleEvent
 * sends bus events by op code to onMode, onEvent, onStatus and pollFetcher, and
 * createSubscriptions connects the streams that feed them. The methods share track, videoId, the
 * per-video timed event queues, the fetcher and the pending request, and remote mode blocks track
 * changes and resets.
 */
package com.google.android.libraries.youtube.player.features.overlay.subtitles;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.ApplySubtitlesTask;
import unnamed.CancelableCallback;
import unnamed.ErrorLogger;
import unnamed.EventHandler;
import unnamed.EventSubscriber;
import unnamed.EventSubscription;
import unnamed.EventTransformers;
import unnamed.ExperimentConfig;
import unnamed.FetchFailedException;
import unnamed.FormatStream;
import unnamed.FormatType;
import unnamed.LegacyEventKeys;
import unnamed.LifecycleListener;
import unnamed.LifecycleSource;
import unnamed.LiveSubtitlesFetcher;
import unnamed.LiveSubtitlesListener;
import unnamed.MediaTimeEvent;
import unnamed.PlaybackLocation;
import unnamed.PlaybackSettings;
import unnamed.PlaybackStateEvent;
import unnamed.PlayerConfig;
import unnamed.PlayerConfigs;
import unnamed.PlayerErrorHandlers;
import unnamed.PlayerEventBus;
import unnamed.PlayerEventKeys;
import unnamed.PresenterEventConsumer;
import unnamed.RemoteModeEvent;
import unnamed.RequestCallback;
import unnamed.RequestParams;
import unnamed.RequestParamsBuilder;
import unnamed.SegmentFetchResult;
import unnamed.SegmentFetchTask;
import unnamed.SubtitleCueEvent;
import unnamed.SubtitleTrack;
import unnamed.SubtitleTrackChangedEvent;
import unnamed.SubtitlesConfig;
import unnamed.SubtitlesContext;
import unnamed.SubtitlesErrorHandlers;
import unnamed.SubtitlesLoader;
import unnamed.SubtitlesOverlay;
import unnamed.SubtitlesRequest;
import unnamed.SubtitlesResponse;
import unnamed.SubtitlesSettings;
import unnamed.SubtitlesSettingsListener;
import unnamed.SubtitlesStyle;
import unnamed.ThreadUtil;
import unnamed.TimedEventQueue;
import unnamed.VideoStage;
import unnamed.VideoStageEvent;

/**
 * Also listens for subtitle style and font-scale changes and pushes each one to the view. It is
 * tied to a lifecycle so that destroying the owner detaches it.
 */
public class SubtitlesOverlayPresenter implements RequestCallback, SubtitlesSettingsListener, EventSubscriber, LifecycleListener, EventHandler {
    private final SubtitlesLoader loader;
    private final SubtitlesSettings subtitlesSettings;
    /**
     * Maps a video id to that playback's timed event queue. onStatus fills it, reset empties it,
     * and clearSubtitles strips cue events from every queue in it.
     */
    public final Map timedEventQueues;
    public final ExperimentConfig experimentFlags;
    public final SubtitlesOverlay subtitlesView;
    /**
     * Holds the last track passed to loadSubtitles so that reloads can request it again.
     * clearSubtitles sets it to null, so after onError a reload only clears.
     */
    public SubtitleTrack track;
    /**
     * Set from stage and playback-state events and handed to the fetcher when one is built. It can
     * differ from the id used as a key in timedEventQueues.
     */
    public String videoId;
    /**
     * True while playback location is REMOTE. While it is true, track-change events and reset do
     * nothing.
     */
    private boolean remote;
    /**
     * Non-null only for a segmented track whose format stream was found. clearSubtitles and detach
     * release it and drop it.
     */
    private LiveSubtitlesFetcher fetcher;
    private final SubtitlesContext subtitleContext;
    private final Executor workExecutor;
    private final Executor mainExecutor;
    /**
     * Wrapper that the loader calls back on. It is cancelled and dropped before each new load and
     * on reset.
     */
    private CancelableCallback pendingRequest;

    public SubtitlesOverlayPresenter(SubtitlesOverlay subtitlesView, SubtitlesLoader loader, SubtitlesSettings subtitlesSettings, SubtitlesContext subtitleContext, Executor workExecutor, Executor mainExecutor, ExperimentConfig experimentFlags) {
        // Only the view, loader, settings and context are null-checked; the executors and flags
        // are stored as given.
        this.subtitlesView = Objects.requireNonNull(subtitlesView);
        this.loader = Objects.requireNonNull(loader);
        this.subtitlesSettings = Objects.requireNonNull(subtitlesSettings);
        this.subtitleContext = Objects.requireNonNull(subtitleContext);
        this.workExecutor = workExecutor;
        this.mainExecutor = mainExecutor;
        this.timedEventQueues = new HashMap();
        this.experimentFlags = experimentFlags;
        // The view gets the current style and scale right away, so it matches the settings before
        // any change callback fires; detach undoes this registration.
        subtitlesSettings.addListener(this);
        subtitlesView.setStyle(subtitlesSettings.getStyle());
        subtitlesView.setFontScale(subtitlesSettings.getFontScale());
    }

    @Override
    public final void onDestroy(LifecycleSource owner) {
        this.detach();
    }

    @Override
    public final void onStyleChanged(SubtitlesStyle style) {
        this.subtitlesView.setStyle(style);
    }

    @Override
    public final void onFontScaleChanged(float fontScale) {
        this.subtitlesView.setFontScale(fontScale);
    }

    /**
     * Releases the live fetcher and unregisters from settings; the overlay contents are left as
     * they are.
     */
    public final void detach() {
        if (this.fetcher != null) {
            this.fetcher.release();
            this.fetcher = null;
        }

        this.subtitlesSettings.removeListener(this);
    }

    /**
     * Clears first, so earlier cues, the old fetcher and any old queued cue events are gone before
     * the new track is recorded. A null or disabled track therefore leaves an empty, hidden
     * overlay.
     */
    public final void loadSubtitles(SubtitleTrack trackEntry) {
        this.clearSubtitles();
        this.track = trackEntry;
        if (this.pendingRequest != null) {
            this.pendingRequest.cancel();
            this.pendingRequest = null;
        }

        if (trackEntry != null && !trackEntry.isDisabled()) {
            // Every format other than the two DASH fMP4 ones is fetched in one request, and the
            // outcome arrives in onResponse or onError.
            if (trackEntry.formatId != FormatType.DASH_FMP4_TT_WEBVTT.formatId && trackEntry.formatId != FormatType.DASH_FMP4_TT_FMT3.formatId) {
                this.pendingRequest = CancelableCallback.wrap(this);
                this.loader.request(new SubtitlesRequest(trackEntry), this.pendingRequest);
            } else {
                // Segmented (live) subtitles are fetched piece by piece as playback advances.
                LiveSubtitlesFetcher fetcher = null;
                SubtitlesContext context = this.subtitleContext;
                String videoId = this.videoId;
                // May be null if no stage event has yet registered a queue for this track's video;
                // it is passed on as is.
                TimedEventQueue queue = (TimedEventQueue) this.timedEventQueues.get(trackEntry.videoId);
                SubtitlesOverlay view = this.subtitlesView;
                LiveSubtitlesListener listener = new LiveSubtitlesListener(view, null);
                // With no player response, or no format stream whose trackId matches, fetcher
                // stays null and no live cues are fetched.
                if (context.playerResponse != null) {
                    FormatStream captionTrack = null;
                    if (context.playerResponse.streamingData != null) {
                        Iterator iterator = context.playerResponse.streamingData.formatStreams.iterator();
                        while (iterator.hasNext()) {
                            FormatStream candidate = (FormatStream) iterator.next();
                            if (TextUtils.equals(candidate.trackId, trackEntry.trackId)) {
                                captionTrack = candidate;
                                break;
                            }
                        }
                    }

                    if (captionTrack != null) {
                        PlaybackSettings playback = context.playerResponse.getPlaybackSettings();
                        Long liveWindowStartMs;
                        Long windowEndMs;
                        // The window from playback settings wins, and when its start is present
                        // its end is taken from there too, even if null. Otherwise the caption
                        // track's bounds are used, with negative values meaning unknown: start -1
                        // and end 5000 give a null start and an end of 5000.
                        liveWindowStartMs = playback.getWindowStart();
                        if (liveWindowStartMs != null) {
                            windowEndMs = playback.getWindowEnd();
                        } else {
                            Long windowStartMs = captionTrack.getWindowStart();
                            if (windowStartMs.longValue() < 0L) {
                                windowStartMs = null;
                            }

                            Long captionWindowEndMs = captionTrack.getWindowEnd();
                            if (captionWindowEndMs >= 0L) {
                                windowEndMs = captionWindowEndMs;
                            } else {
                                windowEndMs = null;
                            }

                            liveWindowStartMs = windowStartMs;
                        }

                        fetcher = new LiveSubtitlesFetcher(videoId, context.executor, captionTrack, context.requestContext, queue, listener, liveWindowStartMs, windowEndMs);
                    }
                }

                // Assigned even when null, which leaves no fetcher for this track.
                this.fetcher = fetcher;
            }

        }
    }

    @Override
    public final void onError(Object request, Exception exception) {
        ErrorLogger.error("error retrieving subtitle", exception);
        // Clearing touches the view, so a callback that arrives off the main thread is posted
        // through mainExecutor instead of running inline.
        if (!ThreadUtil.isMainThread()) {
            this.mainExecutor.execute(this::clearSubtitles);
        } else {
            this.clearSubtitles();
        }

    }

    @Override
    public final void onSettingsReset() {

    }

    @Override
    public final void onCreate(LifecycleSource owner) {

    }

    @Override
    public final void onStart(LifecycleSource owner) {

    }

    /**
     * Cue events removed from the queues can no longer reach the view after a clear. Resetting
     * track here is overridden right away when called from loadSubtitles.
     */
    public final void clearSubtitles() {
        this.subtitlesView.clear();
        this.subtitlesView.hide();
        if (this.fetcher != null) {
            this.fetcher.release();
            this.fetcher = null;
        }

        Iterator iterator = this.timedEventQueues.values().iterator();

        while (iterator.hasNext()) {
            TimedEventQueue queue = (TimedEventQueue) iterator.next();
            queue.removeEvents(SubtitleCueEvent.class);
        }

        this.track = null;
    }

    @Override
    public final Class[] handleEvent(Class eventClass, Object event, int opCode) {
        switch (opCode) {
            case -1:
                // Reports the event types this handler accepts.
                return new Class[]{RemoteModeEvent.class, SubtitleTrackChangedEvent.class, VideoStageEvent.class, MediaTimeEvent.class};
            case 0:
                this.onMode((RemoteModeEvent) event);
                return null;
            case 1:
                this.onEvent((SubtitleTrackChangedEvent) event);
                return null;
            case 2:
                this.onStatus((VideoStageEvent) event);
                return null;
            case 3:
                this.pollFetcher((MediaTimeEvent) event);
                return null;
            default:
                throw new IllegalStateException("unsupported op code: " + opCode);
        }
    }

    public final void onStatus(VideoStageEvent event) {
        // During interstitial stages the interstitial's id is tracked instead of the main video's.
        if (event.getStage() != VideoStage.INTERSTITIAL_PLAYING && event.getStage() != VideoStage.INTERSTITIAL_REQUESTED) {
            this.videoId = event.getVideoId();
        } else {
            this.videoId = event.getInterstitialVideoId();
        }

        if (event.getPlayback() != null && event.getPlayback().getPlayerResponse() != null && event.getPlayback().getTimedEvents() != null) {
            // Registered under the player response's video id, which is the key onResponse and
            // loadSubtitles later look up by a track's videoId.
            this.timedEventQueues.put(event.getPlayback().getPlayerResponse().getVideoId(), event.getPlayback().getTimedEvents());
        }

        // With the playback-state reload flag off, reaching ENDED reloads the current track. With
        // it on, onPlaybackUpdate does the reload instead.
        if (!PlayerConfigs.usePlaybackStateForReload(this.experimentFlags) && event.getStage() == VideoStage.ENDED) {
            this.loadSubtitles(this.track);
        }

    }

    @Override
    public final void onRelease() {

    }

    @Override
    public final EventSubscription[] createSubscriptions(PlayerEventBus eventBus) {
        // subtitlesConfig is null only when there is no player config, which selects the
        // non-sequenced subscriptions.
        PlayerConfig playerConfig = PlayerConfigs.getPlayerConfig(this.experimentFlags);
        SubtitlesConfig subtitlesConfig = null;
        if (playerConfig != null) {
            subtitlesConfig = playerConfig.subtitlesConfig;
            if (subtitlesConfig == null) {
                // A player config without a subtitles config falls back to the default instance.
                subtitlesConfig = SubtitlesConfig.defaultInstance;
            }
        }

        // Both branches subscribe to the same five streams (stages, tracks, remote mode, media
        // time, resets) plus playback state when the reload flag is set. The sequenced branch uses
        // the V2 sources and error handlers. Every stream but resets is filtered by the same
        // feature-flag bit. Remote mode goes through scheduler 0 and the rest through scheduler 1.
        if (subtitlesConfig != null && subtitlesConfig.useSequencedEvents) {
            List subscribers = new ArrayList();
            // Each differently typed null argument makes Java pick a separate
            // PresenterEventConsumer constructor, one per stream.
            subscribers.add(eventBus.getPlayerEvents().sequencedVideoStages.compose(EventTransformers.filterByFlag(eventBus.getFeatureFlags(), 524288L)).compose(EventTransformers.onScheduler(1)).subscribe(new PresenterEventConsumer(this, (short[]) null), PlayerErrorHandlers.videoStageErrorHandlerV2));
            subscribers.add(eventBus.getPlayerEvents().subtitleTracks.compose(EventTransformers.filterByFlag(eventBus.getFeatureFlags(), 524288L)).compose(EventTransformers.onScheduler(1)).subscribe(new PresenterEventConsumer(this, (int[]) null), PlayerErrorHandlers.subtitleTrackErrorHandlerV2));
            subscribers.add(eventBus.getRemoteEvents().modeEvents.compose(EventTransformers.filterByFlag(eventBus.getFeatureFlags(), 524288L)).compose(EventTransformers.onScheduler(0)).subscribe(new PresenterEventConsumer(this, (boolean[]) null), SubtitlesErrorHandlers.remoteModeErrorHandlerV2));
            subscribers.add(eventBus.observe(PlayerEventKeys.mediaTimeSourceV2, PlayerEventKeys.mediaTimeFallbackV2).compose(EventTransformers.filterByFlag(eventBus.getFeatureFlags(), 524288L)).compose(EventTransformers.onScheduler(1)).subscribe(new PresenterEventConsumer(this, (float[]) null), SubtitlesErrorHandlers.mediaTimeErrorHandlerV2));
            subscribers.add(eventBus.getPlayerEvents().resets.listen(new PresenterEventConsumer(this, (byte[][]) null)));
            if (PlayerConfigs.usePlaybackStateForReload(this.experimentFlags)) {
                subscribers.add(eventBus.observe(PlayerEventKeys.playbackStateSourceV2, PlayerEventKeys.playbackStateFallbackV2).compose(EventTransformers.filterByFlag(eventBus.getFeatureFlags(), 524288L)).compose(EventTransformers.onScheduler(1)).subscribe(new PresenterEventConsumer(this, (char[][]) null), SubtitlesErrorHandlers.playbackStateErrorHandlerV2));
            }

            return (EventSubscription[]) subscribers.toArray(new EventSubscription[0]);
        } else {
            List subscribers = new ArrayList();
            subscribers.add(eventBus.getPlayerEvents().videoStages.compose(EventTransformers.filterByFlag(eventBus.getFeatureFlags(), 524288L)).compose(EventTransformers.onScheduler(1)).subscribe(new PresenterEventConsumer(this, (short[][]) null), SubtitlesErrorHandlers.videoStageErrorHandler));
            subscribers.add(eventBus.getPlayerEvents().subtitleTracks.compose(EventTransformers.filterByFlag(eventBus.getFeatureFlags(), 524288L)).compose(EventTransformers.onScheduler(1)).subscribe(new PresenterEventConsumer(this, (int[][]) null), SubtitlesErrorHandlers.subtitleTrackErrorHandler));
            subscribers.add(eventBus.getRemoteEvents().modeEvents.compose(EventTransformers.filterByFlag(eventBus.getFeatureFlags(), 524288L)).compose(EventTransformers.onScheduler(0)).subscribe(new PresenterEventConsumer(this, (boolean[][]) null), SubtitlesErrorHandlers.remoteModeErrorHandler));
            subscribers.add(eventBus.observe(LegacyEventKeys.mediaTimeSource, PlayerEventKeys.mediaTimeFallback).compose(EventTransformers.filterByFlag(eventBus.getFeatureFlags(), 524288L)).compose(EventTransformers.onScheduler(1)).subscribe(new PresenterEventConsumer(this, (byte[]) null), PlayerErrorHandlers.mediaTimeErrorHandler));
            subscribers.add(eventBus.getPlayerEvents().resets.listen(new PresenterEventConsumer(this)));
            if (PlayerConfigs.usePlaybackStateForReload(this.experimentFlags)) {
                subscribers.add(eventBus.observe(PlayerEventKeys.playbackStateSource, PlayerEventKeys.playbackStateFallback).compose(EventTransformers.filterByFlag(eventBus.getFeatureFlags(), 524288L)).compose(EventTransformers.onScheduler(1)).subscribe(new PresenterEventConsumer(this, (char[]) null), PlayerErrorHandlers.playbackStateErrorHandler));
            }

            return (EventSubscription[]) subscribers.toArray(new EventSubscription[0]);
        }
    }

    @Override
    public final void onStop(LifecycleSource owner) {

    }

    /**
     * Playback state 7 reloads the current track, which stands in for the ENDED check in onStatus
     * when the reload flag is set.
     */
    public final void onPlaybackUpdate(PlaybackStateEvent event) {
        this.videoId = event.getVideoId();
        if (event.getState() == 7) {
            this.loadSubtitles(this.track);
        }

    }

    /**
     * Skipped in remote mode. The queues are forgotten only after clearSubtitles has stripped
     * their cue events, so that removal still reaches them.
     */
    public final void reset() {
        if (!this.remote) {
            this.clearSubtitles();
            this.timedEventQueues.clear();
            if (this.pendingRequest != null) {
                this.pendingRequest.cancel();
                this.pendingRequest = null;
            }
        }

    }

    /**
     * Runs on each media-time tick in two steps: it first collects a finished segment fetch, then,
     * if nothing is in flight, schedules the next segment for the current time.
     */
    public final void pollFetcher(MediaTimeEvent event) {
        if (this.fetcher != null) {
            long timestamp = event.getTimeMs();

            try {
                if (this.fetcher.pendingFetch != null) {
                    if (this.fetcher.pendingFetch.isDone()) {
                        if (!this.fetcher.pendingFetch.isCancelled()) {
                            // get does not block here because isDone was checked first.
                            SegmentFetchResult fetchEvent = (SegmentFetchResult) this.fetcher.pendingFetch.get();
                            List fetchedCues = fetchEvent.cues;
                            // A null or empty cue list records nothing, so the same position can
                            // be fetched again on a later tick.
                            if (fetchedCues != null && !fetchedCues.isEmpty()) {
                                this.fetcher.listener.onCuesFetched(fetchEvent.cues);
                                // Segment start time is mapped to sequence number, and the
                                // floorEntry and higherEntry lookups below rely on this map to
                                // find the next segment.
                                this.fetcher.sequenceNumbersByTime.put(fetchEvent.startTimeMs, fetchEvent.getSequenceNumber());
                                // A "T" Stream-Finished header records the last sequence, and the
                                // check below rejects any higher sequence.
                                if (fetchEvent.headers != null && "T".equals(fetchEvent.headers.getString("Stream-Finished"))) {
                                    this.fetcher.finalSequenceNumber = fetchEvent.getSequenceNumber();
                                }

                                // Set once, from a header in microseconds. 5000000 µs gives 5000
                                // ms, and integer division turns 1500 µs into 1 ms. A missing
                                // header gives 0, so the within-duration test below never passes
                                // and each lookup goes through getSequenceNumber.
                                if (this.fetcher.targetDurationMs == null) {
                                    Integer targetDurationUs = fetchEvent.headers != null ? fetchEvent.headers.getInteger("Target-Duration-Us") : null;
                                    this.fetcher.targetDurationMs = (targetDurationUs != null ? targetDurationUs : 0) / 1000;
                                }
                            }
                        }

                        this.fetcher.pendingFetch = null;
                    }
                }
            } catch (ExecutionException e) {
                // Only a FetchFailedException cause sets fetchFailed, which stops all later
                // scheduling for this fetcher. Other failures and interrupts just clear the slot,
                // so the next tick tries again.
                if (e.getCause() instanceof FetchFailedException) {
                    this.fetcher.fetchFailed = true;
                }

                this.fetcher.pendingFetch = null;
            } catch (InterruptedException e) {
                this.fetcher.pendingFetch = null;
            }

            if (this.fetcher.pendingFetch == null && !this.fetcher.fetchFailed && this.fetcher.segmentSource != null) {
                Long sequenceNumber;
                Map.Entry floorEntry = this.fetcher.sequenceNumbersByTime.floorEntry(timestamp);
                // Example: map {0→10, 5000→11, 10000→12, 20000→14}, target 5000, time 6000. The
                // floor is 5000→11 and 1000 < 5000, so the walk reaches 12, stops because 14 is
                // not 13, and picks 13. At time 16000 the floor 10000 is 6000 ms away, so
                // getSequenceNumber decides.
                if (floorEntry != null && (this.fetcher.targetDurationMs == null || timestamp - (Long) floorEntry.getKey() < this.fetcher.targetDurationMs)) {
                    // Skip over the run of consecutive segments that were already fetched.
                    Map.Entry nextEntry = this.fetcher.sequenceNumbersByTime.higherEntry((Long) floorEntry.getKey());
                    Map.Entry lastEntry = floorEntry;

                    while (nextEntry != null && ((Long) nextEntry.getValue()).longValue() == ((Long) lastEntry.getValue()).longValue() + 1L) {
                        lastEntry = nextEntry;
                        nextEntry = this.fetcher.sequenceNumbersByTime.higherEntry((Long) nextEntry.getKey());
                    }

                    sequenceNumber = (Long) lastEntry.getValue() + 1L;
                } else {
                    sequenceNumber = this.fetcher.getSequenceNumber(timestamp);
                }

                // A non-null sequence number must not pass the final sequence and must lie inside
                // whichever window bounds are known. If
                // windowStartSequence is null, the window is not checked at all. A null sequence
                // passes all checks.
                if ((sequenceNumber == null || this.fetcher.finalSequenceNumber == null || sequenceNumber <= this.fetcher.finalSequenceNumber) && (this.fetcher.windowStartSequence == null || (this.fetcher.windowEndSequence == null || sequenceNumber == null || sequenceNumber <= this.fetcher.windowEndSequence && !(sequenceNumber < this.fetcher.windowStartSequence)) && (this.fetcher.windowEndSequence != null || sequenceNumber == null || !(sequenceNumber < this.fetcher.windowStartSequence)))) {
                    Long segmentNumber;
                    // A null sequence with both window bounds known starts at the window's first
                    // segment. Otherwise the sequence, possibly null, goes to the task as is.
                    if (this.fetcher.windowStartSequence != null && this.fetcher.windowEndSequence != null && sequenceNumber == null) {
                        segmentNumber = this.fetcher.windowStartSequence;
                    } else {
                        segmentNumber = sequenceNumber;
                    }

                    ScheduledExecutorService executor = this.fetcher.executor;
                    FormatStream formatStream = this.fetcher.formatStream;
                    RequestParamsBuilder paramsBuilder = new RequestParamsBuilder();
                    // The request carries only the fetcher's request context.
                    paramsBuilder.requestContext = this.fetcher.requestContext;

                    RequestParams params = paramsBuilder.build();
                    // The result is not awaited here; a later pollFetcher call picks it up once
                    // isDone is true.
                    this.fetcher.pendingFetch = executor.submit(new SegmentFetchTask(formatStream, params, this.fetcher.videoId, segmentNumber, this.fetcher.segmentSource));
                } else {
                    // A rejected sequence schedules nothing, and the same check runs again on the
                    // next tick.
                    this.fetcher.pendingFetch = null;
                }
            }

        }
    }

    /**
     * In remote mode the track change is ignored and the current overlay is kept.
     */
    public final void onEvent(SubtitleTrackChangedEvent event) {
        if (!this.remote) {
            this.loadSubtitles(event.getTrack());
        }

    }

    @Override
    public final void onResponse(Object request, Object response) {
        SubtitlesRequest subtitlesRequest = (SubtitlesRequest) request;
        SubtitlesResponse subtitlesResponse = (SubtitlesResponse) response;
        // A null response clears the overlay on whatever thread delivered it.
        if (subtitlesResponse == null) {
            this.clearSubtitles();
        } else {
            TimedEventQueue queue = (TimedEventQueue) this.timedEventQueues.get(subtitlesRequest.track.videoId);
            // Without a queue registered for the track's video, the response is dropped. Otherwise
            // ApplySubtitlesTask applies it on the work executor.
            if (queue != null) {
                this.workExecutor.execute(new ApplySubtitlesTask(this, queue, subtitlesResponse));
            }

        }
    }

    public final void onMode(RemoteModeEvent remoteMode) {
        // Any location other than REMOTE switches back to local handling.
        this.remote = remoteMode.getLocation() == PlaybackLocation.REMOTE;
    }
}
