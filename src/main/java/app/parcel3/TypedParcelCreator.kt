/*
 * Rebuilds objects from an Android Parcel, with each creator instance fixed to one type code when
 * it is constructed. createFromParcel passes the parcel to create, which switches on that code.
 * Some branches walk headed fields up to an end position and keep only the field ids they list.
 * Others read a fixed run of primitives and strings in order, or consume one int and return a
 * shared object, or hand the parcel to another library's CREATOR. newArray switches on the same
 * code so that array element classes match what create builds, and the code is the only state,
 * never changed after construction.
 */
package app.parcel3

import android.content.Intent
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.a_2
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.formats.PublisherAdViewOptions
import com.google.android.gms.ads.internal.offline.buffering.zza
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.ads.internal.overlay.zzc
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel
import com.google.android.gms.ads.internal.util.zzbb
import com.google.android.gms.ads.internal.zzk
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.internal.zav
import com.google.android.gms.signin.internal.zag
import com.google.android.gms.signin.internal.zai
import com.google.android.gms.signin.internal.zak
import com.google.android.material.badge.BadgeState
import com.manager.topclean.datas.BaseFunction
import com.manager.topclean.datas.FileInfo
import com.manager.topclean.datas.FuncAntivirus
import com.manager.topclean.datas.FuncAppManager
import com.manager.topclean.datas.FuncBatteryInfo
import com.manager.topclean.datas.FuncClean
import com.manager.topclean.datas.FuncDeviceInfo
import com.manager.topclean.datas.FuncLargeFile
import com.manager.topclean.datas.FuncNetworkTraffic
import com.manager.topclean.datas.FuncPhotoCompressor
import com.manager.topclean.datas.FuncRecentApps
import com.manager.topclean.datas.FuncScreenUsage
import com.manager.topclean.datas.FuncSpeakerClean
import com.manager.topclean.datas.InstallWake
import com.manager.topclean.datas.NotificationInfoItem
import com.manager.topclean.datas.PhotoItem
import com.manager.topclean.datas.PresentWake
import com.manager.topclean.datas.TaskWake
import com.manager.topclean.datas.UninstallWake
import java.util.ArrayList
import java.util.Locale

/**
 * type selects the branch in both create and newArray. Values 0 through 28 each have their own
 * branch, and every other value, negative ones included, falls to the VersionInfoParcel branch.
 * Nothing checks T against type when the creator is made, so the two must be kept in agreement by
 * whoever constructs it.
 */
class TypedParcelCreator<T>(val type: Int) : Parcelable.Creator<T> {

    /**
     * Because of type erasure the cast to T is unchecked. A creator whose T disagrees with its
     * type code returns normally here and fails with ClassCastException only where the caller uses
     * the result as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = create(parcel) as T

    // In the safe-parcel branches the low 16 bits of each field header hold the field id.
    private fun create(parcel: Parcel): Any {
        // Every branch reads from the parcel's current position and consumes bytes in the order
        // its code shows, so the parcel must already sit at the start of this object's data.
        when (type) {
            0 -> {
                // Each local starts at a default and keeps it when its field id never shows up
                // before end, so a parcel with no fields at all builds zag(null, null).
                var serviceId: String? = null
                var client: ArrayList<String>? = null
                // The value returned here bounds the loop: headers are read only while
                // dataPosition is below end.
                val end = a_2.O(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Example: a header of 0x00080002 masks to 2 and fills serviceId, while one
                    // masking to 0 or 3 goes to the else arm with the full header. If an id
                    // repeats, the last assignment wins.
                    when (header and 0xFFFF) {
                        // Field 1 fills client and field 2 fills serviceId, yet zag takes client
                        // first, so field ids and constructor argument order are not the same
                        // here.
                        1 -> client = a_2.p(parcel, header)
                        2 -> serviceId = a_2.n(parcel, header)
                        else -> a_2.L(parcel, header)
                    }
                }
                // Every headed branch calls this once, after the loop and with the same end that
                // bounded it, before any constructor runs; new headed branches should keep that
                // order.
                a_2.s(parcel, end)
                return zag(client, serviceId)
            }
            1 -> {
                var i = 0
                var request: zat? = null
                val end = a_2.O(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        // i stays 0 when field 1 is absent.
                        1 -> i = a_2.H(parcel, header)
                        // The nested object is read by passing zat.CREATOR to a_2.l. The nullable
                        // cast lets a null result leave request null, but a result of another
                        // class throws ClassCastException.
                        2 -> request = a_2.l(parcel, header, zat.CREATOR) as zat?
                        else -> a_2.L(parcel, header)
                    }
                }
                a_2.s(parcel, end)
                return zai(i, request)
            }
            // end is taken before the locals are declared here, which changes nothing, since the
            // declarations read nothing from the parcel.
            2 -> {
                val end = a_2.O(parcel)
                var connectionResult: ConnectionResult? = null
                var result: zav? = null
                var i = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> i = a_2.H(parcel, header)
                        // ConnectionResult is rebuilt through its own public CREATOR, and result
                        // through zav.CREATOR, in the same way as the type 1 nested field.
                        2 -> connectionResult = a_2.l(parcel, header, ConnectionResult.CREATOR) as ConnectionResult?
                        3 -> result = a_2.l(parcel, header, zav.CREATOR) as zav?
                        else -> a_2.L(parcel, header)
                    }
                }
                a_2.s(parcel, end)
                // The int from field 1 goes first, then the two nested objects in field id order;
                // any of them may be at its default.
                return zak(i, connectionResult, result)
            }
            3 -> {
                // No headers or end bound here. Parcel reads advance the position, and Kotlin
                // evaluates arguments left to right, so the parcel must hold two longs, three
                // strings and two ints in exactly this order; swapping arguments shifts which
                // bytes land in which field.
                return FileInfo(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                )
            }
            // Types 4 to 15 and 18 to 20 read one int and discard it, moving the position four
            // bytes whatever its value. They then return the same object instance every time, so
            // results compare equal by identity across unparcelings.
            4 -> {
                parcel.readInt()
                return FuncAntivirus
            }
            5 -> {
                parcel.readInt()
                return FuncAppManager
            }
            6 -> {
                parcel.readInt()
                return FuncBatteryInfo
            }
            7 -> {
                parcel.readInt()
                return FuncClean
            }
            8 -> {
                parcel.readInt()
                return FuncDeviceInfo
            }
            9 -> {
                parcel.readInt()
                return FuncLargeFile
            }
            10 -> {
                parcel.readInt()
                return FuncNetworkTraffic
            }
            11 -> {
                parcel.readInt()
                return FuncPhotoCompressor
            }
            12 -> {
                parcel.readInt()
                return FuncRecentApps
            }
            13 -> {
                parcel.readInt()
                return FuncScreenUsage
            }
            14 -> {
                parcel.readInt()
                return FuncSpeakerClean
            }
            // InstallWake follows the same pattern: one int consumed, the shared object returned.
            15 -> {
                parcel.readInt()
                return InstallWake
            }
            16 -> {
                // Five sequential reads in this order: icon int, two strings, a nested parcelable,
                // then the time int.
                val icon = parcel.readInt()
                val title = parcel.readString()
                val desc = parcel.readString()
                // The class loader of NotificationInfoItem is used to resolve the nested object's
                // class.
                val notificationInfoItem = parcel.readParcelable<Parcelable>(NotificationInfoItem::class.java.classLoader)
                val time = parcel.readInt()
                // The cast to BaseFunction is non-null. A null nested value throws
                // NullPointerException, and an object that is not a BaseFunction throws
                // ClassCastException.
                return NotificationInfoItem(icon, title, desc, notificationInfoItem as BaseFunction, time)
            }
            17 -> {
                // Two strings, two longs, a string and two ints are read in this order, with the
                // same ordering rule as type 3.
                return PhotoItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }
            // PresentWake, TaskWake and UninstallWake below repeat the one-int-then-shared-object
            // pattern.
            18 -> {
                parcel.readInt()
                return PresentWake
            }
            19 -> {
                parcel.readInt()
                return TaskWake
            }
            20 -> {
                parcel.readInt()
                return UninstallWake
            }
            // Field 1 is read with E into a Boolean and field 2 with G into an IBinder; if absent
            // they stay false and null.
            21 -> {
                var screenFlagEnable = false
                var onScreenshotTakenListener: IBinder? = null
                val end = a_2.O(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> screenFlagEnable = a_2.E(parcel, header)
                        2 -> onScreenshotTakenListener = a_2.G(parcel, header)
                        else -> a_2.L(parcel, header)
                    }
                }
                a_2.s(parcel, end)
                return AdManagerAdViewOptions(screenFlagEnable, onScreenshotTakenListener)
            }
            // Field 1 fills the boolean, and fields 2 and 3 fill the two binders; the constructor
            // takes them in field id order.
            22 -> {
                var manualImpressionsEnabled = false
                var publisherAdServerAdapterCreator: IBinder? = null
                var onPublisherAdViewLoadedListener: IBinder? = null
                val end = a_2.O(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> manualImpressionsEnabled = a_2.E(parcel, header)
                        2 -> publisherAdServerAdapterCreator = a_2.G(parcel, header)
                        3 -> onPublisherAdViewLoadedListener = a_2.G(parcel, header)
                        else -> a_2.L(parcel, header)
                    }
                }
                a_2.s(parcel, end)
                return PublisherAdViewOptions(manualImpressionsEnabled, publisherAdServerAdapterCreator, onPublisherAdViewLoadedListener)
            }
            // Known ids run from 2 to 10. Id 1 and any id above 10 reach the else arm, and every
            // local keeps its default if its id is missing.
            23 -> {
                var enabled = false
                var fluid = false
                var heightSizes: String? = null
                var smartBanner = false
                var width = 0.0f
                var widthPixels = 0
                var displayMetrics = false
                var supportsInterstitials = false
                var supportsAppStreaming = false
                val end = a_2.O(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> enabled = a_2.E(parcel, header)
                        3 -> fluid = a_2.E(parcel, header)
                        4 -> heightSizes = a_2.n(parcel, header)
                        5 -> smartBanner = a_2.E(parcel, header)
                        // width is the only Float field, read with F and defaulting to 0.0f.
                        6 -> width = a_2.F(parcel, header)
                        // widthPixels is read with H into an Int, defaulting to 0.
                        7 -> widthPixels = a_2.H(parcel, header)
                        8 -> displayMetrics = a_2.E(parcel, header)
                        9 -> supportsInterstitials = a_2.E(parcel, header)
                        10 -> supportsAppStreaming = a_2.E(parcel, header)
                        else -> a_2.L(parcel, header)
                    }
                }
                a_2.s(parcel, end)
                return zzk(enabled, fluid, heightSizes, smartBanner, width, widthPixels, displayMetrics, supportsInterstitials, supportsAppStreaming)
            }
            // Ids 1 to 3 each fill one nullable string, passed to zza in id order.
            24 -> {
                var icon: String? = null
                var name: String? = null
                var removedSlicePlaceholder: String? = null
                val end = a_2.O(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> icon = a_2.n(parcel, header)
                        2 -> name = a_2.n(parcel, header)
                        3 -> removedSlicePlaceholder = a_2.n(parcel, header)
                        else -> a_2.L(parcel, header)
                    }
                }
                a_2.s(parcel, end)
                return zza(icon, name, removedSlicePlaceholder)
            }
            25 -> {
                // The whole layout is whatever BadgeState.State.CREATOR reads. This branch has no
                // end bound and no call to a_2.s.
                return BadgeState.State.CREATOR.createFromParcel(parcel)
            }
            // Ids 2 to 8 are strings, 9 is an Intent read through Intent.CREATOR, 10 is a binder
            // and 11 is a boolean. Id 1 falls through to the else arm.
            26 -> {
                var text2: String? = null
                var text3: String? = null
                var text4: String? = null
                var text5: String? = null
                var text6: String? = null
                var text7: String? = null
                var text8: String? = null
                var intent: Intent? = null
                var binder: IBinder? = null
                var flag = false
                val end = a_2.O(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> text2 = a_2.n(parcel, header)
                        3 -> text3 = a_2.n(parcel, header)
                        4 -> text4 = a_2.n(parcel, header)
                        5 -> text5 = a_2.n(parcel, header)
                        6 -> text6 = a_2.n(parcel, header)
                        7 -> text7 = a_2.n(parcel, header)
                        8 -> text8 = a_2.n(parcel, header)
                        9 -> intent = a_2.l(parcel, header, Intent.CREATOR) as Intent?
                        10 -> binder = a_2.G(parcel, header)
                        11 -> flag = a_2.E(parcel, header)
                        else -> a_2.L(parcel, header)
                    }
                }
                a_2.s(parcel, end)
                return zzc(text2, text3, text4, text5, text6, text7, text8, intent, binder, flag)
            }
            // This is the widest headed layout. Ids 15 and 20 through 23 have no arm, so they
            // reach a_2.L like any unknown id.
            27 -> {
                var clientTransactionCallback: zzc? = null
                var adLoaderOpener: IBinder? = null
                var adLoaderListener: IBinder? = null
                var validationListener: IBinder? = null
                var outOfContextTest: IBinder? = null
                var testHaltMessage: String? = null
                var shouldShowMediatorCustomRendering = false
                var onFirstPartyHandler: String? = null
                var onHandler: IBinder? = null
                var creationTimeMillis = 0
                var appState = 0
                var useClassLoader: String? = null
                var parcelableVersionInfo: VersionInfoParcel? = null
                var configuration: String? = null
                var forceDirectPlayback: zzk? = null
                var fileCache: IBinder? = null
                var defaultSpeakerSettings: String? = null
                var contentUrl: String? = null
                var useClassLoaderHack: String? = null
                var onFirstCopyMainEvent: IBinder? = null
                var history: IBinder? = null
                var initListener: IBinder? = null
                var initTimestampSupplier = false
                val end = a_2.O(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        // Id 2 holds a zzc, the class type 26 builds, but it is read through
                        // zzc.CREATOR rather than through this creator.
                        2 -> clientTransactionCallback = a_2.l(parcel, header, zzc.CREATOR) as zzc?
                        3 -> adLoaderOpener = a_2.G(parcel, header)
                        4 -> adLoaderListener = a_2.G(parcel, header)
                        5 -> validationListener = a_2.G(parcel, header)
                        6 -> outOfContextTest = a_2.G(parcel, header)
                        7 -> testHaltMessage = a_2.n(parcel, header)
                        8 -> shouldShowMediatorCustomRendering = a_2.E(parcel, header)
                        9 -> onFirstPartyHandler = a_2.n(parcel, header)
                        10 -> onHandler = a_2.G(parcel, header)
                        11 -> creationTimeMillis = a_2.H(parcel, header)
                        12 -> appState = a_2.H(parcel, header)
                        13 -> useClassLoader = a_2.n(parcel, header)
                        // Id 14 is a VersionInfoParcel, the class the else branch builds, read
                        // through its own CREATOR.
                        14 -> parcelableVersionInfo = a_2.l(parcel, header, VersionInfoParcel.CREATOR) as VersionInfoParcel?
                        16 -> configuration = a_2.n(parcel, header)
                        // Id 17 is a zzk, the class type 23 builds, read through zzk.CREATOR.
                        17 -> forceDirectPlayback = a_2.l(parcel, header, zzk.CREATOR) as zzk?
                        18 -> fileCache = a_2.G(parcel, header)
                        19 -> defaultSpeakerSettings = a_2.n(parcel, header)
                        24 -> contentUrl = a_2.n(parcel, header)
                        25 -> useClassLoaderHack = a_2.n(parcel, header)
                        26 -> onFirstCopyMainEvent = a_2.G(parcel, header)
                        27 -> history = a_2.G(parcel, header)
                        28 -> initListener = a_2.G(parcel, header)
                        29 -> initTimestampSupplier = a_2.E(parcel, header)
                        else -> a_2.L(parcel, header)
                    }
                }
                a_2.s(parcel, end)
                // Arguments follow ascending field id order, which is also the order the locals
                // are declared, so a new field must be placed in all three places consistently.
                return AdOverlayInfoParcel(
                    clientTransactionCallback,
                    adLoaderOpener,
                    adLoaderListener,
                    validationListener,
                    outOfContextTest,
                    testHaltMessage,
                    shouldShowMediatorCustomRendering,
                    onFirstPartyHandler,
                    onHandler,
                    creationTimeMillis,
                    appState,
                    useClassLoader,
                    parcelableVersionInfo,
                    configuration,
                    forceDirectPlayback,
                    fileCache,
                    defaultSpeakerSettings,
                    contentUrl,
                    useClassLoaderHack,
                    onFirstCopyMainEvent,
                    history,
                    initListener,
                    initTimestampSupplier,
                )
            }
            // Id 1 fills the string and id 2 the int; zzbb takes the string first.
            28 -> {
                var callingPid = 0
                var callingUid: String? = null
                val end = a_2.O(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> callingUid = a_2.n(parcel, header)
                        2 -> callingPid = a_2.H(parcel, header)
                        else -> a_2.L(parcel, header)
                    }
                }
                a_2.s(parcel, end)
                return zzbb(callingUid, callingPid)
            }
            else -> {
                // Every type code outside 0 to 28 lands here, for example 29 or -1. Known ids run
                // from 2 to 6, and id 1 falls through.
                var packageName: String? = null
                var buildNumber = 0
                var localJarVersionNumber = 0
                var clientJarVersionNumber = false
                var nonGms = false
                val end = a_2.O(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> packageName = a_2.n(parcel, header)
                        3 -> buildNumber = a_2.H(parcel, header)
                        4 -> localJarVersionNumber = a_2.H(parcel, header)
                        5 -> clientJarVersionNumber = a_2.E(parcel, header)
                        6 -> nonGms = a_2.E(parcel, header)
                        else -> a_2.L(parcel, header)
                    }
                }
                a_2.s(parcel, end)
                return VersionInfoParcel(packageName, buildNumber, localJarVersionNumber, clientJarVersionNumber, nonGms)
            }
        }
    }

    /**
     * Each arm allocates an array of the concrete class that create builds for the same code, with
     * every slot null. An i of 0 gives an empty array, and a negative i makes arrayOfNulls throw
     * NegativeArraySizeException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(i: Int): Array<T?> {
        // JVM arrays keep their element class at runtime, so after the unchecked cast to Array<T?>
        // the array still only accepts that concrete class. Storing another type in it throws
        // ArrayStoreException, and codes outside 0 to 28 get VersionInfoParcel arrays.
        return when (type) {
            0 -> arrayOfNulls<zag>(i)
            1 -> arrayOfNulls<zai>(i)
            2 -> arrayOfNulls<zak>(i)
            3 -> arrayOfNulls<FileInfo>(i)
            4 -> arrayOfNulls<FuncAntivirus>(i)
            5 -> arrayOfNulls<FuncAppManager>(i)
            6 -> arrayOfNulls<FuncBatteryInfo>(i)
            7 -> arrayOfNulls<FuncClean>(i)
            8 -> arrayOfNulls<FuncDeviceInfo>(i)
            9 -> arrayOfNulls<FuncLargeFile>(i)
            10 -> arrayOfNulls<FuncNetworkTraffic>(i)
            11 -> arrayOfNulls<FuncPhotoCompressor>(i)
            12 -> arrayOfNulls<FuncRecentApps>(i)
            13 -> arrayOfNulls<FuncScreenUsage>(i)
            14 -> arrayOfNulls<FuncSpeakerClean>(i)
            15 -> arrayOfNulls<InstallWake>(i)
            16 -> arrayOfNulls<NotificationInfoItem>(i)
            17 -> arrayOfNulls<PhotoItem>(i)
            18 -> arrayOfNulls<PresentWake>(i)
            19 -> arrayOfNulls<TaskWake>(i)
            20 -> arrayOfNulls<UninstallWake>(i)
            21 -> arrayOfNulls<AdManagerAdViewOptions>(i)
            22 -> arrayOfNulls<PublisherAdViewOptions>(i)
            23 -> arrayOfNulls<zzk>(i)
            24 -> arrayOfNulls<zza>(i)
            25 -> arrayOfNulls<BadgeState.State>(i)
            26 -> arrayOfNulls<zzc>(i)
            27 -> arrayOfNulls<AdOverlayInfoParcel>(i)
            28 -> arrayOfNulls<zzbb>(i)
            else -> arrayOfNulls<VersionInfoParcel>(i)
        } as Array<T?>
    }
}
