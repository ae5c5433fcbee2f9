/*
 * Shows a face-effect view in a full-size FrameLayout and pauses or resumes its renderer as the
 * lifecycle and watch-next results change. present builds a FaceEffectController and an
 * EffectConfig proto from the FaceEffectRenderer's assets, effect id, thumbnail and render mode.
 * It then loads the effect once the controller is ready and puts the controller's view in the
 * container. present also registers the presenter as lifecycle observer and watch-next listener.
 * unbind removes both registrations and tears the controller down. Every callback that touches the
 * controller first checks it, so none does anything before present or after unbind.
 */
package com.google.android.apps.youtube.app.extensions.arcamera.faceviewer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.ArDataClient;
import unnamed.AssetFetcher;
import unnamed.AssetList;
import unnamed.BaseMessage;
import unnamed.CallbackHelpers;
import unnamed.CameraHelper;
import unnamed.ComponentPresenter;
import unnamed.ContextUtils;
import unnamed.EffectConfig;
import unnamed.EffectLoadCallback;
import unnamed.EffectLoadFunction;
import unnamed.EffectMetadata;
import unnamed.EffectSession;
import unnamed.EffectSettings;
import unnamed.FaceDataSource;
import unnamed.FaceDataSourceFactory;
import unnamed.FaceEffectController;
import unnamed.FaceEffectRenderer;
import unnamed.FaceViewerDeps;
import unnamed.FaceViewerLogger;
import unnamed.FutureUtils;
import unnamed.LifecycleHost;
import unnamed.LifecycleListener;
import unnamed.LiteMessage;
import unnamed.MenuItemRenderer;
import unnamed.MenuRenderer;
import unnamed.MessageBuilder;
import unnamed.OptionalHolder;
import unnamed.PresentContext;
import unnamed.ProtoList;
import unnamed.RenderModes;
import unnamed.ResultItem;
import unnamed.ResultsRenderer;
import unnamed.ThemeMode;
import unnamed.ThemeProvider;
import unnamed.ThumbnailDetails;
import unnamed.UnbindContext;
import unnamed.WatchNextContents;
import unnamed.WatchNextEvent;
import unnamed.WatchNextListener;
import unnamed.WatchNextMonitor;
import unnamed.WatchNextResponse;

public final class FaceViewerPresenter implements ComponentPresenter, LifecycleListener, WatchNextListener {
  private final FaceViewerDeps presenterDeps;
  private final FaceDataSource faceDataSource;
  private final ViewGroup container;
  /**
   * Set by present and cleared by unbind. Null means there is no renderer to pause or resume.
   */
  private FaceEffectController faceController;
  private final WatchNextMonitor watchNextMonitor;
  private final ThemeProvider themeProvider;
  private final Activity activity;

  public FaceViewerPresenter(Context context, WatchNextMonitor watchNextMonitor, ThemeProvider themeProvider,
      FaceDataSourceFactory factory, FaceViewerDeps presenterDeps) {
    this.watchNextMonitor = watchNextMonitor;
    this.themeProvider = themeProvider;
    // The client is fetched once and checked for null before it is wrapped. Controllers built by
    // later present calls share this one FaceDataSource.
    ArDataClient client = (ArDataClient) factory.clientProvider.get();
    FaceDataSourceFactory.checkNotNull(client);
    this.faceDataSource = new FaceDataSource(client);
    this.presenterDeps = presenterDeps;
    // Used only for lifecycle registration; a null result fails the instanceof checks, so
    // registration is skipped.
    activity = ContextUtils.findActivity(context);

    // Created once; each present replaces its children with the current controller's view.
    container = new FrameLayout(context);
    container.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  @Override public View getView() {
    return container;
  }

  @Override public void unbind(UnbindContext unbindContext) {
    Activity activity = this.activity;
    if (activity instanceof LifecycleHost) {
      ((LifecycleHost) activity).getLifecycle().removeObserver(this);
    }
    watchNextMonitor.getListeners().remove(this);

    // Teardown pauses rendering, releases every session and then clears the list. Dropping the
    // view and controller makes the lifecycle and watch-next callbacks no-ops.
    if (faceController != null) {
      faceController.renderer.pause();
      for (EffectSession session : (List<EffectSession>) faceController.sessions) {
        session.release();
      }
      faceController.sessions.clear();
      faceController.view = null;
      faceController = null;
    }
  }

  @Override public void onCreate(LifecycleHost owner) {
  }

  @Override public void onWatchNext(WatchNextEvent event) {
    // Events arriving before present or after unbind are ignored.
    if (faceController == null) return;

    // Pausing is the default: a null event, an unset response flag, another contents case, an
    // empty item list or no flagged item all leave this true.
    boolean shouldBePaused = true;
    if (event != null) {
      WatchNextResponse watchNextResponse = event.getWatchNextResponse();
      // Resume only when a result item, or one of its menu items, carries the flag.
      if (watchNextResponse != null && (watchNextResponse.bitField0 & 16) != 0) {
        WatchNextContents contents = watchNextResponse.contents;
        // Null contents are read as the default instance. Only case 49399797 holds a
        // ResultsRenderer in contentsValue.
        if (contents == null) {
          contents = WatchNextContents.DEFAULT_INSTANCE;
        }
        if (contents.contentsCase == 49399797) {
          ResultsRenderer resultsRenderer = (ResultsRenderer) contents.contentsValue;
          if (resultsRenderer.items.size() != 0) {
            // The label lets the inner menu loop leave both loops as soon as one flagged menu item
            // is found.
            results:
            for (ResultItem item : (Iterable<ResultItem>) resultsRenderer.items) {
              if ((item.bitField1 & 131072) != 0) {
                shouldBePaused = false;
                break;
              }
              if ((item.bitField0 & 8) != 0) {
                MenuRenderer menuRenderer = item.menu;
                if (menuRenderer == null) {
                  menuRenderer = MenuRenderer.DEFAULT_INSTANCE;
                }
                for (Object menuServiceItemRenderer : menuRenderer.items) {
                  if ((((MenuItemRenderer) menuServiceItemRenderer).bitField0 & 64) != 0) {
                    shouldBePaused = false;
                    break results;
                  }
                }
              }
            }
          }
        }
      }
    }
    if (shouldBePaused) {
      faceController.renderer.pause();
    } else {
      faceController.renderer.resume();
    }
  }

  @Override public void onAttached() {
  }

  @Override public void onResume(LifecycleHost owner) {
    if (faceController != null) {
      faceController.renderer.resume();
    }
  }

  @Override public void onPause(LifecycleHost owner) {
    if (faceController != null) {
      faceController.renderer.pause();
    }
  }

  @Override
  public void present(PresentContext presentContext, Object data) {
    // data must be a FaceEffectRenderer, or the cast throws ClassCastException.
    FaceEffectRenderer effectRenderer = (FaceEffectRenderer) data;
    Activity activity = this.activity;
    if (activity instanceof LifecycleHost) {
      ((LifecycleHost) activity).getLifecycle().addObserver(this);
    }
    watchNextMonitor.getListeners().add(this);
    FaceViewerDeps deps = presenterDeps;
    Context context = deps.context;
    ScheduledExecutorService backgroundExecutor = deps.executor;

    // backgroundExecutor fills two executor arguments, and the context's main executor fills a
    // third.
    FaceEffectController controller = new FaceEffectController(context,
            new AssetFetcher(context, deps.executor),
            faceDataSource,
            backgroundExecutor,
            backgroundExecutor,
            context.getMainExecutor(),
            new CameraHelper(context, (byte[]) null),
            new OptionalHolder(null),
            EffectSettings.DEFAULT,
            new FaceViewerLogger(presentContext.interactionLogger));
    // Stored so that lifecycle and watch-next callbacks reach this controller's renderer.
    faceController = controller;

    // Build effect.
    MessageBuilder effectBuilder = EffectConfig.DEFAULT_INSTANCE.createBuilder();
    MessageBuilder assetsBuilder = AssetList.DEFAULT_INSTANCE.createBuilder();

    ProtoList list = effectRenderer.assets;
    // copyOnWrite must come before each write to builder.instance. The asset list is replaced by a
    // mutable copy when it is immutable, and only then are the renderer's assets appended.
    assetsBuilder.copyOnWrite();
    AssetList assetList = (AssetList) assetsBuilder.instance;
    if (!assetList.assets.isModifiable()) {
      assetList.assets =
              LiteMessage.mutableCopy(assetList.assets);
    }
    BaseMessage.addAll(list, assetList.assets);

    effectBuilder.copyOnWrite();
    EffectConfig effectProto = (EffectConfig) effectBuilder.instance;
    effectProto.sourceValue = assetsBuilder.build();
    // Records which oneof member sourceValue holds.
    effectProto.sourceCase = 6;

    MessageBuilder metadataBuilder = EffectMetadata.DEFAULT_INSTANCE.createBuilder();
    String effectId = effectRenderer.effectId;
    metadataBuilder.copyOnWrite();
    EffectMetadata metadataProto = (EffectMetadata) metadataBuilder.instance;
    // A null effectId throws NullPointerException before the field or its presence bit is set.
    Objects.requireNonNull(effectId);
    metadataProto.bitField0 |= 1;
    metadataProto.effectId = effectId;

    // A missing thumbnail becomes the default instance, so the thumbnail presence bit is always
    // set.
    ThumbnailDetails thumbnailImage = effectRenderer.thumbnail;
    if (thumbnailImage == null) {
      thumbnailImage = ThumbnailDetails.DEFAULT_INSTANCE;
    }
    metadataBuilder.copyOnWrite();
    metadataProto = (EffectMetadata) metadataBuilder.instance;
    Objects.requireNonNull(thumbnailImage);
    metadataProto.thumbnail = thumbnailImage;
    metadataProto.bitField0 |= 2;

    effectBuilder.copyOnWrite();
    effectProto = (EffectConfig) effectBuilder.instance;
    effectProto.metadataValue = metadataBuilder.build();
    effectProto.metadataCase = 5;

    // An unrecognised or zero mode is treated as 1. Mode 3 gives displayMode 2 and stores 1. Any
    // other mode, for example 1, gives displayMode 3 and stores 2.
    int renderMode = RenderModes.toValidNumber(effectRenderer.renderMode);
    if (renderMode == 0) {
      renderMode = 1;
    }
    int displayMode = renderMode - 1 != 2 ? 3 : 2;
    effectBuilder.copyOnWrite();
    effectProto = (EffectConfig) effectBuilder.instance;
    effectProto.displayMode = displayMode - 1;
    // Marks displayMode as present.
    effectProto.bitField0 |= 32;
    effectBuilder.copyOnWrite();
    effectProto = (EffectConfig) effectBuilder.instance;
    effectProto.bitField0 |= 8;
    effectProto.experienceName = "Base Experience";

    EffectConfig effectConfig = (EffectConfig) effectBuilder.build();
    // The dark theme gives userMode 2, and every other theme gives 1.
    int userMode = themeProvider.getThemeMode() == ThemeMode.DARK ? 2 : 1;
    // EffectLoadFunction runs on loadExecutor only after readyFuture completes, with the built
    // config and theme-based userMode. EffectLoadCallback receives the outcome on
    // callbackExecutor.
    CallbackHelpers.addCallback(
            FutureUtils.transformAsync(controller.readyFuture, new EffectLoadFunction(controller, effectConfig, userMode),
                    controller.loadExecutor),
            new EffectLoadCallback((byte[]) null), controller.callbackExecutor);

    // Clears any view from an earlier present before adding this controller's view at full size.
    container.removeAllViews();
    container.addView(faceController.view, new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  @Override public void onDetached() {
  }

  @Override public void onDestroy(LifecycleHost owner) {
  }
}
