/*
 * Wires together the providers that gather ad request signals as JSON, and offers three entry
 * points. The constructor stores the component and the request info, then initialize() builds a
 * chain of zzelj providers from them. collectRealtimeSignals passes many of those provider fields
 * on, and getSignalsSource reads the last link of the chain. collectSignals instead builds new
 * source objects on every call, wraps most of them in zzdcn with an executor and a wait value, and
 * merges them through zzdsz.zza and zzdeg.zza. Both collect methods call buildAdUnitSignal and
 * buildPackageSignal.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import com.google.android.gms.internal.ads.zzaxh;
import com.google.android.gms.internal.ads.zzbih;
import com.google.android.gms.internal.ads.zzbkf;
import com.google.android.gms.internal.ads.zzbkq;
import com.google.android.gms.internal.ads.zzbks;
import com.google.android.gms.internal.ads.zzbku;
import com.google.android.gms.internal.ads.zzbkw;
import com.google.android.gms.internal.ads.zzbyg;
import com.google.android.gms.internal.ads.zzcjw;
import com.google.android.gms.internal.ads.zzcjy;
import com.google.android.gms.internal.ads.zzcka;
import com.google.android.gms.internal.ads.zzckc;
import com.google.android.gms.internal.ads.zzcke;
import com.google.android.gms.internal.ads.zzdcn;
import com.google.android.gms.internal.ads.zzdeb;
import com.google.android.gms.internal.ads.zzdec;
import com.google.android.gms.internal.ads.zzdeg;
import com.google.android.gms.internal.ads.zzdeq;
import com.google.android.gms.internal.ads.zzder;
import com.google.android.gms.internal.ads.zzdew;
import com.google.android.gms.internal.ads.zzdfa;
import com.google.android.gms.internal.ads.zzdfc;
import com.google.android.gms.internal.ads.zzdfe;
import com.google.android.gms.internal.ads.zzdfi;
import com.google.android.gms.internal.ads.zzdfk;
import com.google.android.gms.internal.ads.zzdfm;
import com.google.android.gms.internal.ads.zzdfp;
import com.google.android.gms.internal.ads.zzdfr;
import com.google.android.gms.internal.ads.zzdft;
import com.google.android.gms.internal.ads.zzdfy;
import com.google.android.gms.internal.ads.zzdga;
import com.google.android.gms.internal.ads.zzdgc;
import com.google.android.gms.internal.ads.zzdge;
import com.google.android.gms.internal.ads.zzdgf;
import com.google.android.gms.internal.ads.zzdgg;
import com.google.android.gms.internal.ads.zzdgh;
import com.google.android.gms.internal.ads.zzdgi;
import com.google.android.gms.internal.ads.zzdgk;
import com.google.android.gms.internal.ads.zzdgo;
import com.google.android.gms.internal.ads.zzdgq;
import com.google.android.gms.internal.ads.zzdgs;
import com.google.android.gms.internal.ads.zzdnu;
import com.google.android.gms.internal.ads.zzdor;
import com.google.android.gms.internal.ads.zzdou;
import com.google.android.gms.internal.ads.zzdoz;
import com.google.android.gms.internal.ads.zzdpc;
import com.google.android.gms.internal.ads.zzdsz;
import com.google.android.gms.internal.ads.zzekx;
import com.google.android.gms.internal.ads.zzelc;
import com.google.android.gms.internal.ads.zzele;
import com.google.android.gms.internal.ads.zzelf;
import com.google.android.gms.internal.ads.zzelj;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SignalsModule extends BaseSignalsModule {

    /**
     * Supplies the context, executor, network state, SDK info and extra-source providers used
     * throughout. It is set before initialize() runs.
     */
    public final SignalsComponent component;
    /**
     * Request data read by the zzdgg, zzdgh, zzdgi, zzdgf and zzdgk providers, and directly by
     * collectSignals and both build methods.
     */
    public final AdRequestInfo requestInfo;

    /**
     * The provider fields below stay null until initialize() assigns them in order. Many later
     * providers take earlier ones as constructor arguments.
     */
    public zzelj<zzdeq> signalCollector;
    public zzelj<String> packageNameProvider;
    public zzelj<zzdfa> adUnitIdProvider;
    public zzelj<Integer> sdkVersionCodeProvider;
    public zzelj<zzdfe> clientInfoProvider;
    public zzelj<zzdfk> buildInfoProvider;
    public zzelj<zzdfp> userAgentProvider;
    public zzelj<Boolean> debugModeProvider;
    public zzelj<ApplicationInfo> applicationInfoProvider;
    public zzelj<zzdfy> networkInfoProvider;
    public zzelj<zzdgc> deviceIdentifierProvider;
    public zzelj<zzdgq> timestampProvider;
    public zzelj<String> appIdentityProvider;
    public zzelj<PipelineStage> gmsSignalsProvider;
    public zzelj<PipelineStage> buildUrlProvider;
    public zzelj<PipelineStage> httpSignalsProvider;
    public zzelj<PipelineStage> preProcessProvider;
    /**
     * Keyed by the four zzdor stages GMS_SIGNALS, BUILD_URL, HTTP and PRE_PROCESS.
     */
    public zzelj<Map<zzdor, PipelineStage>> signalSourceMap;
    public zzelj<Set<zzbyg<PipelineEventListener>>> sourceSetProvider;
    public zzelj<Set<zzbyg<PipelineEventListener>>> sourceSetSnapshot;
    /**
     * Raw zzelj type. zzdpc.zzar builds it from sourceSetSnapshot, and it is fed into
     * signalsProvider.
     */
    public zzelj aggregateSourceProvider;
    /**
     * Last link of the chain; getSignalsSource returns its value.
     */
    public zzelj<zzdou> signalsProvider;

    /**
     * Both fields are assigned before initialize() because initialize() reads them. Calling
     * initialize() first would pass a null component and null request info into every provider.
     */
    public SignalsModule(SignalsComponent component, AdRequestInfo requestInfo) {
        super();

        this.component = component;
        this.requestInfo = requestInfo;
        initialize();
    }

    private void initialize() {

        // Several providers here and below are cast to raw zzelj to fit the constructor
        // parameters. The same TimeSourceFactoryHolder factory is also given to
        // clientInfoProvider.
        signalCollector = new zzder(
                TimeSourceFactoryHolder.getFactory(),
                SignalsComponent.getContextProvider(component),
                SignalsComponent.getExecutorProvider(component),
                (zzelj) zzdnu.zzaug()
        );

        // packageNameProvider must be assigned first because adUnitIdProvider and
        // userAgentProvider take it as an argument. Building them earlier would hand them null.
        packageNameProvider = new zzdgg(requestInfo);
        adUnitIdProvider = new zzdfc(
                AdUnitSourceFactoryHolder.getFactory(),
                SignalsComponent.getContextProvider(component),
                packageNameProvider,
                zzdnu.zzaug()
        );

        // Gives clientInfoProvider the SDK version code from the request.
        sdkVersionCodeProvider = new zzdgh(requestInfo);
        clientInfoProvider = new zzdfi(
                TimeSourceFactoryHolder.getFactory(),
                sdkVersionCodeProvider,
                SignalsComponent.getContextProvider(component),
                SignalsComponent.getSdkInfoProvider(component),
                SignalsComponent.getExecutorProvider(component),
                (zzelj) zzdnu.zzaug()
        );

        buildInfoProvider = new zzdfm(
                (zzelj) BuildInfoFactoryHolder.getFactory(),
                zzdnu.zzaug(),
                SignalsComponent.getContextProvider(component)
        );

        userAgentProvider = new zzdfr((zzelj) UserAgentFactoryHolder.getFactory(),
                zzdnu.zzaug(),
                packageNameProvider
        );

        // debugModeProvider and applicationInfoProvider must exist before networkInfoProvider,
        // which takes both of them.
        debugModeProvider = new zzdgi(requestInfo);
        applicationInfoProvider = new zzdgf(requestInfo);

        networkInfoProvider = new zzdga(
                SignalsComponent.getNetworkStateProvider(component),
                SignalsComponent.getExecutorProvider(component),
                debugModeProvider,
                applicationInfoProvider
        );

        deviceIdentifierProvider = new zzdge(
                (zzelj) DeviceIdentifierFactoryHolder.getFactory(),
                SignalsComponent.getExecutorProvider(component),
                SignalsComponent.getContextProvider(component)
        );

        timestampProvider = new zzdgs(zzdnu.zzaug());

        // In the code shown, only sourceSetProvider below consumes this provider.
        appIdentityProvider = new zzdgk(requestInfo);

        // Each stage provider is wrapped by zzekx.zzas before it goes into signalSourceMap. That
        // map is started with zzelc.zzib(4) and then gets exactly four entries.
        gmsSignalsProvider = zzekx.zzas(zzcjy.zzanx());
        buildUrlProvider = zzekx.zzas(zzcjw.zzanw());
        httpSignalsProvider = zzekx.zzas(zzcka.zzanz());
        preProcessProvider = zzekx.zzas(zzckc.zzaob());

        // One handler per pipeline stage
        signalSourceMap = ((zzele) ((zzele) ((zzele) ((zzele) zzelc.zzib(4).zza(zzdor.GMS_SIGNALS, gmsSignalsProvider))

                .zza(zzdor.BUILD_URL, buildUrlProvider)).zza(zzdor.HTTP, httpSignalsProvider))

                .zza(zzdor.PRE_PROCESS, preProcessProvider)).zzbjg();

        // Combines the app identity, the context, zzdnu.zzaug() and the stage map through zzcke,
        // then wraps the result with zzekx.zzas.
        sourceSetProvider = zzekx.zzas(new zzcke(
                appIdentityProvider, SignalsComponent.getContextProvider(component), (zzelj) zzdnu.zzaug(),
                signalSourceMap));

        // The set builder is created with zzelf.zzar(0, 1) and given sourceSetProvider as its only
        // entry. zzdpc.zzar then wraps the finished set.
        sourceSetSnapshot = zzelf.zzar(0, 1).zzav(sourceSetProvider).zzbjh();
        aggregateSourceProvider = zzdpc.zzar(sourceSetSnapshot);

        // Depends on everything above through aggregateSourceProvider, so it must be assigned
        // last.
        signalsProvider = zzekx.zzas(zzdoz.zzv(
                zzdnu.zzaug(),
                SignalsComponent.getExecutorProvider(component),
                aggregateSourceProvider
        ));
    }

    /**
     * Delegates to the two-argument constructor, which sets up all the fields.
     */
    public SignalsModule(SignalsComponent component, AdRequestInfo requestInfo, SignalsExtras extras) {
        this(component, requestInfo);
    }

    @Override
    public final zzdeb<JSONObject> collectSignals() {
        // Executor that is later handed to zzdeg.zza together with the merged sources.
        SignalExecutor resultExecutor = zzdnu.zzauh();

        // Sources wrapped with a timeout
        zzdec userAgentSource = new zzdcn<>(
                new zzdfp(zzbks.zzagl(), zzdnu.zzauh(), zzdgg.zzc(requestInfo)),
                0L,
                (ScheduledExecutorService) SignalsComponent.getExecutorProvider(component).get());
        // Each source is passed to ProvisionChecks.checkNotNull, with the message used for
        // @Provides methods, before it joins the merge.
        ProvisionChecks.checkNotNull(userAgentSource, "Cannot return null from a non-@Nullable @Provides method");

        zzdfy networkSignal = new zzdfy(
                zzbkf.zzb(SignalsComponent.getNetworkStateModule(component)),
                (ScheduledExecutorService) SignalsComponent.getExecutorProvider(component).get(),
                requestInfo.isDebugMode(),
                zzdgf.zzb(requestInfo));
        // The network and device-id sources read their wait value from ClientSingletons flags. The
        // user-agent, collector and timestamp sources are given 0L.
        ScheduledExecutorService networkExecutor =
                (ScheduledExecutorService) SignalsComponent.getExecutorProvider(component).get();
        // The flag is read on every call, so a changed value applies to the next collectSignals.
        long networkTimeout = ClientSingletons.getFlags().zzd(AdFlags.NETWORK_SIGNAL_TIMEOUT).longValue();
        zzdec networkSource = new zzdcn<>(networkSignal, networkTimeout, networkExecutor);
        ProvisionChecks.checkNotNull(networkSource, "Cannot return null from a non-@Nullable @Provides method");

        // Every get() on the executor provider is cast to ScheduledExecutorService. The same
        // pattern repeats for each source that needs an executor.
        zzdgc deviceIdentifierSignal = new zzdgc(
                zzbku.zzagn(),
                (ScheduledExecutorService) SignalsComponent.getExecutorProvider(component).get(),
                zzbih.zza(SignalsComponent.getContextModule(component)));
        ScheduledExecutorService deviceIdentifierExecutor =
                (ScheduledExecutorService) SignalsComponent.getExecutorProvider(component).get();
        long deviceIdentifierTimeout =
                ClientSingletons.getFlags().zzd(AdFlags.DEVICE_ID_SIGNAL_TIMEOUT).longValue();
        zzdec deviceIdentifierSource =
                new zzdcn<>(deviceIdentifierSignal, deviceIdentifierTimeout, deviceIdentifierExecutor);
        ProvisionChecks.checkNotNull(deviceIdentifierSource,
                "Cannot return null from a non-@Nullable @Provides method");

        // Builds a fresh zzdeq on each call. collectRealtimeSignals uses the signalCollector
        // provider instead.
        zzdec collectorSource = new zzdcn<>(
                new zzdeq(
                        zzbkw.zzagp(),
                        zzbih.zza(SignalsComponent.getContextModule(component)),
                        (ScheduledExecutorService) SignalsComponent.getExecutorProvider(component).get(),
                        zzdnu.zzauh()),
                0L,
                (ScheduledExecutorService) SignalsComponent.getExecutorProvider(component).get());
        ProvisionChecks.checkNotNull(collectorSource, "Cannot return null from a non-@Nullable @Provides method");

        zzdec timestampSource = new zzdcn<>(
                new zzdgq(zzdnu.zzauh()),
                0L,
                (ScheduledExecutorService) SignalsComponent.getExecutorProvider(component).get());
        ProvisionChecks.checkNotNull(timestampSource, "Cannot return null from a non-@Nullable @Provides method");

        // Static source from StaticSignalSourceModule, null-checked in the same way as the others.
        zzdec staticSource = StaticSignalSourceModule.provideSignalSource();
        ProvisionChecks.checkNotNull(staticSource, "Cannot return null from a non-@Nullable @Provides method");

        // Six more sources passed after the six named ones. Slot 0 gets null as its first
        // argument. Slots 2 and 3 call the build methods again. Slot 5 comes from the component's
        // extra-source provider.
        zzdec[] otherSources = new zzdec[6];
        otherSources[0] = new zzdfa(
                null,
                zzbih.zza(SignalsComponent.getContextModule(component)),
                zzdgg.zzc(requestInfo),
                zzdnu.zzauh()
        );
        otherSources[1] = new zzdfk(
                zzbkq.zzagj(),
                zzdnu.zzauh(),
                zzbih.zza(SignalsComponent.getContextModule(component))
        );
        otherSources[2] = buildAdUnitSignal();
        otherSources[3] = buildPackageSignal();
        // Reads the SDK version code directly from requestInfo rather than through
        // sdkVersionCodeProvider.
        otherSources[4] = new zzdfe(
                zzbkw.zzagp(),
                requestInfo.getSdkVersionCode(),
                zzbih.zza(SignalsComponent.getContextModule(component)),
                (zzaxh) SignalsComponent.getSdkInfoProvider(component).get(),
                (ScheduledExecutorService) SignalsComponent.getExecutorProvider(component).get(),
                zzdnu.zzauh()
        );
        otherSources[5] = (zzdec) SignalsComponent.getExtraSignalSourceProvider(component).get();

        // zzdsz.zza receives the sources in a fixed order, and zzdeg.zza then joins the combined
        // sources with resultExecutor.
        return zzdeg.zza(resultExecutor, zzdsz.zza(userAgentSource, networkSource, deviceIdentifierSource,
                collectorSource, timestampSource, staticSource, otherSources));
    }

    @Override
    public final zzdeb<JSONObject> collectRealtimeSignals() {

        // Mixes objects built for this call (the extra source and the results of
        // buildPackageSignal and buildAdUnitSignal) with the providers built in initialize(). Each
        // of those providers passes through zzekx.zzat.
        return zzdgo.zza(
                zzbks.zzagl(),
                SignalsComponent.getExtraSignalSourceProvider(component).get(),
                buildPackageSignal(),
                buildAdUnitSignal(),
                zzekx.zzat(signalCollector),
                zzekx.zzat(adUnitIdProvider),
                zzekx.zzat(clientInfoProvider),
                zzekx.zzat(buildInfoProvider),

                zzekx.zzat(userAgentProvider),

                zzekx.zzat(networkInfoProvider),
                zzekx.zzat(deviceIdentifierProvider),
                zzekx.zzat(timestampProvider),

                zzdnu.zzauh(),

                (ScheduledExecutorService) SignalsComponent.getExecutorProvider(component).get()
        );
    }

    @Override
    public final zzdou getSignalsSource() {
        // Reads from signalsProvider, which initialize() has assigned by the time the constructor
        // returns.
        return signalsProvider.get();
    }

    /**
     * Both collect methods call this, so every call builds a new zzdft. It takes a new
     * SignalSettings, an executor and the signal keys from the request, and the keys are
     * null-checked.
     */
    public final zzdft buildAdUnitSignal() {
        SignalSettings settings = new SignalSettings();
        ProvisionChecks.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        SignalExecutor executor = zzdnu.zzauh();
        List<String> signalKeys = requestInfo.getSignalKeys();
        ProvisionChecks.checkNotNull(signalKeys, "Cannot return null from a non-@Nullable @Provides method");

        return new zzdft(
                settings,
                executor,
                signalKeys
        );
    }

    /**
     * Both collect methods call this. The package name is null-checked, while getPackageInfo() is
     * passed on without a check.
     */
    public final zzdew buildPackageSignal() {
        TimeSource timeSource = zzbkw.zzagp();
        SignalExecutor executor = zzdnu.zzauh();
        String packageName = requestInfo.getPackageName();
        ProvisionChecks.checkNotNull(packageName, "Cannot return null from a non-@Nullable @Provides method");

        return new zzdew(
                timeSource,
                executor,
                packageName,
                requestInfo.getPackageInfo()
        );
    }
}
