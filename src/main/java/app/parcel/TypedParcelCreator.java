/*
 * Rebuilds thirty kinds of parcelable objects from an Android Parcel. One integer, fixed at
 * construction, decides which kind a creator instance reads in createFromParcel and which array
 * type newArray allocates. Most branches follow one pattern: obtain an end position, loop while
 * the parcel's data position is below it, read an int header, and switch on its low 16 bits to
 * pick a field. After the loop they make a closing call and pass the collected values to the
 * target constructor. A few branches hand the parcel to another creator or constructor instead,
 * and writeServiceRequest emits the field ids that branch 13 reads back.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.appcompat.app.a_2;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.flac.VorbisComment;
import androidx.media3.session.legacy.e_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.zzak;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;

import java.util.ArrayList;

/**
 * One class serves every type; the int kept in type is its only state, so one instance always
 * decodes and allocates the same target type, and each type needs its own instance.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int type;

    /**
     * No range check is made: any value outside 0 to 28, negative ones included, lands in the
     * default branches of both methods and yields zal objects and zal arrays.
     */
    public TypedParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Returns Object, with the concrete class decided by which type branch is taken.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Fields may appear in any order because each loop dispatches per header. A repeated field
        // overwrites the earlier value, and a field that never appears leaves its local at the
        // value set before the loop, which then reaches the constructor unchanged.
        switch (this.type) {
            case 0: {
                // The value from this first call bounds the loop below: reading stops once
                // parcel.dataPosition() reaches it, and the same value goes to the call made after
                // the loop.
                int end = a_2.O(parcel);
                ParcelFileDescriptor parcelFileDescriptor = null;
                int versionCode = 0;
                int imageType = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header, so a header whose
                    // low 16 bits equal 2 selects field 2 whatever its upper bits hold; ids with
                    // no matching case go to the call in the default arm.
                    switch ((char) readInt) {
                        case 1:
                            versionCode = a_2.H(parcel, readInt);
                            break;
                        case 2:
                            parcelFileDescriptor = (ParcelFileDescriptor) a_2.l(parcel, readInt, ParcelFileDescriptor.CREATOR);
                            break;
                        case 3:
                            imageType = a_2.H(parcel, readInt);
                            break;
                        default:
                            a_2.L(parcel, readInt);
                            break;
                    }
                }
                // Every header-loop branch makes this call with the same end value after its loop
                // and before constructing its result.
                a_2.s(parcel, end);
                // Field ids 1 to 3 line up with the constructor arguments in order, and a missing
                // descriptor field stays null.
                return new BitmapTeleporter(versionCode, parcelFileDescriptor, imageType);
            }
            case 1: {
                int end = a_2.O(parcel);
                String[] columns = null;
                CursorWindow[] windows = null;
                Bundle metadata = null;
                int versionCode = 0;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            // Ids 1 to 4 fill columns, windows, statusCode and metadata; the three
                            // object fields stay null when their id is absent.
                            columns = a_2.o(parcel, readInt);
                            break;
                        case 2:
                            windows = (CursorWindow[]) a_2.q(parcel, readInt, CursorWindow.CREATOR);
                            break;
                        case 3:
                            statusCode = a_2.H(parcel, readInt);
                            break;
                        case 4:
                            metadata = a_2.i(parcel, readInt);
                            break;
                        default:
                            // Id 1000 is matched in the default arm because it lies outside the
                            // small consecutive ids of the switch; the continue acts like a break
                            // since nothing follows the switch inside the loop.
                            if ((char) readInt != 1000) {
                                a_2.L(parcel, readInt);
                                break;
                            } else {
                                versionCode = a_2.H(parcel, readInt);
                                continue;
                            }
                    }
                }
                a_2.s(parcel, end);
                // versionCode comes from id 1000 yet is passed first. The object is completed
                // below before it is returned, so the caller receives it with both lookup
                // structures filled.
                DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
                int windowIndex = 0;
                // Map each column name to its index.
                dataHolder.v = new Bundle();
                int columnIndex = 0;
                // The loop walks the array held in u rather than the local columns. With duplicate
                // names the later index wins, because putInt replaces the value of an existing
                // key.
                while (true) {
                    String[] columnNames = dataHolder.u;
                    if (columnIndex >= columnNames.length) {
                        break;
                    }
                    dataHolder.v.putInt(dataHolder.u[columnIndex], columnIndex);
                    columnIndex = columnIndex + 1;
                }
                // Record the starting row offset of every cursor window.
                CursorWindow[] holderWindows = dataHolder.w;
                // z gets one slot per window, so a holder with no windows ends with an empty array
                // and the loop below returns at once.
                dataHolder.z = new int[holderWindows.length];
                int rowOffset = 0;
                int offsetDelta = 0;
                // The method returns from inside this loop once every window has its offset, so
                // nothing after the loop runs.
                while (true) {
                    CursorWindow[] currentWindows = dataHolder.w;
                    if (windowIndex >= currentWindows.length) {
                        return dataHolder;
                    }
                    // Since offsetDelta equals rowOffset minus the start position, the update
                    // reduces to start position plus row count. For windows starting at 0 with 50
                    // rows and at 40 with 30 rows, z becomes {0, 50} and the running offset ends
                    // at 70. The first window always gets 0 whatever its start.
                    dataHolder.z[windowIndex] = rowOffset;
                    offsetDelta = rowOffset - currentWindows[windowIndex].getStartPosition();
                    rowOffset += currentWindows[windowIndex].getNumRows() - offsetDelta;
                    windowIndex = windowIndex + 1;
                }
            }
            case 2: {
                int end = a_2.O(parcel);
                String name = null;
                int id = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    // This if-chain dispatches like the switch above: the negated test sends every
                    // id other than 1 and 2 to the default call, leaving the final else for id 2.
                    if (c == 1) {
                        id = a_2.H(parcel, readInt);
                    } else if (c != 2) {
                        a_2.L(parcel, readInt);
                    } else {
                        name = a_2.n(parcel, readInt);
                    }
                }
                a_2.s(parcel, end);
                return new ClientIdentity(id, name);
            }
            case 3: {
                int end = a_2.O(parcel);
                ArrayList invocations = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = a_2.H(parcel, readInt);
                    } else if (c != 2) {
                        a_2.L(parcel, readInt);
                    } else {
                        // Each list element is built through MethodInvocation.CREATOR, and
                        // MethodInvocation is also the type that branch 4 produces.
                        invocations = a_2.r(parcel, readInt, MethodInvocation.CREATOR);
                    }
                }
                a_2.s(parcel, end);
                // The version from id 1 is passed before the invocation list from id 2, which
                // stays null when absent.
                return new TelemetryData(version, invocations);
            }
            case 4: {
                int end = a_2.O(parcel);
                // latency alone starts at -1 rather than 0, so a parcel without field 9 yields a
                // MethodInvocation whose last argument is -1.
                int latency = -1;
                int methodKey = 0;
                int resultCode = 0;
                int connectionCode = 0;
                int serviceId = 0;
                String moduleId = null;
                String entryPoint = null;
                long startTime = 0;
                long endTime = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Every case but field 9 uses continue, and field 9 uses break; both end the
                    // current pass because the switch is the loop's last statement.
                    switch ((char) readInt) {
                        case 1:
                            methodKey = a_2.H(parcel, readInt);
                            continue;
                        case 2:
                            resultCode = a_2.H(parcel, readInt);
                            continue;
                        case 3:
                            connectionCode = a_2.H(parcel, readInt);
                            continue;
                        case 4:
                            startTime = a_2.I(parcel, readInt);
                            continue;
                        case 5:
                            endTime = a_2.I(parcel, readInt);
                            continue;
                        case 6:
                            moduleId = a_2.n(parcel, readInt);
                            continue;
                        case 7:
                            entryPoint = a_2.n(parcel, readInt);
                            continue;
                        case 8:
                            serviceId = a_2.H(parcel, readInt);
                            continue;
                        case 9:
                            latency = a_2.H(parcel, readInt);
                            break;
                        default:
                            a_2.L(parcel, readInt);
                            continue;
                    }
                }
                a_2.s(parcel, end);
                // Constructor order follows ids 1 to 9 exactly, with the two long timestamps from
                // ids 4 and 5 in the middle.
                return new MethodInvocation(methodKey, resultCode, connectionCode, startTime, endTime, moduleId, entryPoint, serviceId, latency);
            }
            case 5: {
                int end = a_2.O(parcel);
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                int version = 0;
                int sessionId = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = a_2.H(parcel, readInt);
                    } else if (c == 2) {
                        account = (Account) a_2.l(parcel, readInt, Account.CREATOR);
                    } else if (c == 3) {
                        sessionId = a_2.H(parcel, readInt);
                    } else if (c != 4) {
                        a_2.L(parcel, readInt);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) a_2.l(parcel, readInt, GoogleSignInAccount.CREATOR);
                    }
                }
                a_2.s(parcel, end);
                // Ids 1 to 4 map in order onto the four constructor arguments; both object fields
                // stay null when absent.
                return new zat(version, account, sessionId, googleSignInAccount);
            }
            case 6: {
                int end = a_2.O(parcel);
                ConnectionResult connectionResult = null;
                IBinder iBinder = null;
                int version = 0;
                boolean saveDefaultAccount = false;
                boolean crossClientAuth = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = a_2.H(parcel, readInt);
                    } else if (c == 2) {
                        // Field 2 yields a raw IBinder while field 3 is rebuilt through
                        // ConnectionResult.CREATOR; the booleans from ids 4 and 5 default to
                        // false.
                        iBinder = a_2.G(parcel, readInt);
                    } else if (c == 3) {
                        connectionResult = (ConnectionResult) a_2.l(parcel, readInt, ConnectionResult.CREATOR);
                    } else if (c == 4) {
                        saveDefaultAccount = a_2.E(parcel, readInt);
                    } else if (c != 5) {
                        a_2.L(parcel, readInt);
                    } else {
                        crossClientAuth = a_2.E(parcel, readInt);
                    }
                }
                a_2.s(parcel, end);
                return new zav(version, iBinder, connectionResult, saveDefaultAccount, crossClientAuth);
            }
            case 7: {
                int end = a_2.O(parcel);
                int version = 0;
                int buttonSize = 0;
                int colorScheme = 0;
                Scope[] scopes = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = a_2.H(parcel, readInt);
                    } else if (c == 2) {
                        buttonSize = a_2.H(parcel, readInt);
                    } else if (c == 3) {
                        colorScheme = a_2.H(parcel, readInt);
                    } else if (c != 4) {
                        a_2.L(parcel, readInt);
                    } else {
                        scopes = (Scope[]) a_2.q(parcel, readInt, Scope.CREATOR);
                    }
                }
                a_2.s(parcel, end);
                // scopes stays null when id 4 is missing, unlike branch 13, which starts its
                // scopes from GetServiceRequest.H.
                return new zax(version, buttonSize, colorScheme, scopes);
            }
            case 8: {
                int end = a_2.O(parcel);
                int version = 0;
                int batchPeriod = 0;
                int maxInvocations = 0;
                boolean invocationTelemetry = false;
                boolean timingTelemetry = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = a_2.H(parcel, readInt);
                    } else if (c == 2) {
                        invocationTelemetry = a_2.E(parcel, readInt);
                    } else if (c == 3) {
                        timingTelemetry = a_2.E(parcel, readInt);
                    } else if (c == 4) {
                        batchPeriod = a_2.H(parcel, readInt);
                    } else if (c != 5) {
                        a_2.L(parcel, readInt);
                    } else {
                        maxInvocations = a_2.H(parcel, readInt);
                    }
                }
                a_2.s(parcel, end);
                // The constructor takes the two ints from ids 4 and 5 before the booleans from ids
                // 2 and 3, so argument order differs from id order here.
                return new RootTelemetryConfiguration(version, batchPeriod, maxInvocations, invocationTelemetry, timingTelemetry);
            }
            case 9: {
                int end = a_2.O(parcel);
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        a_2.L(parcel, readInt);
                    } else {
                        version = a_2.H(parcel, readInt);
                    }
                }
                a_2.s(parcel, end);
                // Only id 1 is recognised; every other header goes to the default call, and
                // version stays 0 if id 1 never appears.
                return new zzak(version);
            }
            case 10:
                // This branch does no field parsing of its own and hands the whole parcel to
                // BinderWrapper.CREATOR.
                return BinderWrapper.CREATOR.createFromParcel(parcel);
            case 11: {
                int end = a_2.O(parcel);
                int code = 0;
                Bundle bundle = null;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                Feature[] features = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        bundle = a_2.i(parcel, readInt);
                    } else if (c == 2) {
                        features = (Feature[]) a_2.q(parcel, readInt, Feature.CREATOR);
                    } else if (c == 3) {
                        code = a_2.H(parcel, readInt);
                    } else if (c != 4) {
                        a_2.L(parcel, readInt);
                    } else {
                        connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) a_2.l(parcel, readInt, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                a_2.s(parcel, end);
                // Unlike the other branches, the object is built with a no-argument constructor,
                // and its fields n, u, v and w are assigned afterwards from ids 1, 2, 3 and 4.
                zzk connectionInfo = new zzk();
                connectionInfo.n = bundle;
                connectionInfo.u = features;
                connectionInfo.v = code;
                connectionInfo.w = connectionTelemetryConfiguration;
                return connectionInfo;
            }
            case 12: {
                int end = a_2.O(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                int[] methodKeys = null;
                int[] excludedKeys = null;
                boolean invocationsEnabled = false;
                boolean timingsEnabled = false;
                int maxInvocations = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            // Field 1 nests a RootTelemetryConfiguration, the type branch 8
                            // builds, read through its CREATOR.
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) a_2.l(parcel, readInt, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            invocationsEnabled = a_2.E(parcel, readInt);
                            break;
                        case 3:
                            timingsEnabled = a_2.E(parcel, readInt);
                            break;
                        case 4:
                            // Ids 4 and 6 go through the same int-array call and become methodKeys
                            // and excludedKeys; either stays null when absent.
                            methodKeys = a_2.k(parcel, readInt);
                            break;
                        case 5:
                            maxInvocations = a_2.H(parcel, readInt);
                            break;
                        case 6:
                            excludedKeys = a_2.k(parcel, readInt);
                            break;
                        default:
                            a_2.L(parcel, readInt);
                            break;
                    }
                }
                a_2.s(parcel, end);
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, invocationsEnabled, timingsEnabled, methodKeys, maxInvocations, excludedKeys);
            }
            case 13: {
                int end = a_2.O(parcel);
                // Both feature arrays start from the static GetServiceRequest.I and scopes from
                // GetServiceRequest.H, so a missing id 6, 10 or 11 passes those shared arrays to
                // the constructor instead of null.
                Feature[] defaultFeatures = GetServiceRequest.I;
                Feature[] apiFeatures = defaultFeatures;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                int apiLevel = 0;
                IBinder binder = null;
                Scope[] scopes = GetServiceRequest.H;
                // extras starts as a fresh empty Bundle, so without id 7 the request carries an
                // empty bundle rather than null; id 7 replaces it with whatever the call returns.
                Bundle extras = new Bundle();
                Account account = null;
                String callingPackage = null;
                String attributionTag = null;
                boolean connectionInfoRequested = false;
                boolean secondaryFlag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Labels written as characters are the same small ids: tab is 9, newline 10,
                    // form feed 12 and carriage return 13.
                    switch ((char) readInt) {
                        case 1:
                            version = a_2.H(parcel, readInt);
                            break;
                        case 2:
                            serviceId = a_2.H(parcel, readInt);
                            break;
                        case 3:
                            clientVersion = a_2.H(parcel, readInt);
                            break;
                        case 4:
                            callingPackage = a_2.n(parcel, readInt);
                            break;
                        case 5:
                            binder = a_2.G(parcel, readInt);
                            break;
                        case 6:
                            scopes = (Scope[]) a_2.q(parcel, readInt, Scope.CREATOR);
                            break;
                        case 7:
                            extras = a_2.i(parcel, readInt);
                            break;
                        case 8:
                            account = (Account) a_2.l(parcel, readInt, Account.CREATOR);
                            break;
                        // Id 9 shares the default arm, so its value is never kept, and
                        // writeServiceRequest never writes id 9 either.
                        case '\t':
                        default:
                            a_2.L(parcel, readInt);
                            break;
                        case '\n':
                            defaultFeatures = (Feature[]) a_2.q(parcel, readInt, Feature.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (Feature[]) a_2.q(parcel, readInt, Feature.CREATOR);
                            break;
                        case '\f':
                            connectionInfoRequested = a_2.E(parcel, readInt);
                            break;
                        case '\r':
                            apiLevel = a_2.H(parcel, readInt);
                            break;
                        case 14:
                            secondaryFlag = a_2.E(parcel, readInt);
                            break;
                        case 15:
                            attributionTag = a_2.n(parcel, readInt);
                            break;
                    }
                }
                a_2.s(parcel, end);
                // defaultFeatures comes from id 10 and apiFeatures from id 11, and the booleans
                // from ids 12 and 14 sit on either side of apiLevel from id 13 in the argument
                // list.
                return new GetServiceRequest(version, serviceId, clientVersion, callingPackage, binder, scopes, extras, account, defaultFeatures, apiFeatures, connectionInfoRequested, apiLevel, secondaryFlag, attributionTag);
            }
            case 14: {
                int end = a_2.O(parcel);
                boolean available = false;
                int status = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // Id 1 is read as a boolean and id 2 as an int; when absent they leave
                        // false and 0.
                        available = a_2.E(parcel, readInt);
                    } else if (c != 2) {
                        a_2.L(parcel, readInt);
                    } else {
                        status = a_2.H(parcel, readInt);
                    }
                }
                a_2.s(parcel, end);
                return new ModuleAvailabilityResponse(available, status);
            }
            case 15: {
                int end = a_2.O(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        a_2.L(parcel, readInt);
                    } else {
                        // A missing id 1 leaves the intent null, and that null reaches the
                        // response constructor.
                        pendingIntent = (PendingIntent) a_2.l(parcel, readInt, PendingIntent.CREATOR);
                    }
                }
                a_2.s(parcel, end);
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            case 16: {
                int end = a_2.O(parcel);
                boolean unregister = false;
                int sessionId = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        sessionId = a_2.H(parcel, readInt);
                    } else if (c != 2) {
                        a_2.L(parcel, readInt);
                    } else {
                        unregister = a_2.E(parcel, readInt);
                    }
                }
                a_2.s(parcel, end);
                // The constructor takes sessionId from id 1 before unregister from id 2, matching
                // id order.
                return new ModuleInstallResponse(sessionId, unregister);
            }
            case 17: {
                int end = a_2.O(parcel);
                // The two byte counts are boxed Long values that start as null, so an absent id 3
                // or 4 leaves null while the three int fields fall back to 0.
                Long bytesDownloaded = null;
                Long totalBytes = null;
                int sessionId = 0;
                int installState = 0;
                int errorCode = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        sessionId = a_2.H(parcel, readInt);
                    } else if (c == 2) {
                        installState = a_2.H(parcel, readInt);
                    } else if (c == 3) {
                        bytesDownloaded = a_2.J(parcel, readInt);
                    } else if (c == 4) {
                        totalBytes = a_2.J(parcel, readInt);
                    } else if (c != 5) {
                        a_2.L(parcel, readInt);
                    } else {
                        errorCode = a_2.H(parcel, readInt);
                    }
                }
                a_2.s(parcel, end);
                return new ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytes, errorCode);
            }
            case 18: {
                int end = a_2.O(parcel);
                ArrayList features = null;
                String callingPackage = null;
                boolean urgent = false;
                String sessionTag = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // Features arrive here as an ArrayList built through Feature.CREATOR,
                        // whereas branches 11 and 13 read features as arrays.
                        features = a_2.r(parcel, readInt, Feature.CREATOR);
                    } else if (c == 2) {
                        urgent = a_2.E(parcel, readInt);
                    } else if (c == 3) {
                        sessionTag = a_2.n(parcel, readInt);
                    } else if (c != 4) {
                        a_2.L(parcel, readInt);
                    } else {
                        callingPackage = a_2.n(parcel, readInt);
                    }
                }
                a_2.s(parcel, end);
                // Argument order follows ids 1 to 4: the Feature list, the urgent flag,
                // sessionTag, then callingPackage.
                return new ApiFeatureRequest(features, urgent, sessionTag, callingPackage);
            }
            case 19: {
                // This branch uses no header loop: it consumes a string first and then an int,
                // while the constructor receives them in the opposite order.
                String readString = parcel.readString();
                // getClass() throws NullPointerException when readString returned null, so a null
                // string stops decoding before the int is read.
                readString.getClass();
                return new AppInfoTable(parcel.readInt(), readString);
            }
            case 20: {
                int end = a_2.O(parcel);
                int version = 0;
                int value = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = a_2.H(parcel, readInt);
                    } else if (c == 2) {
                        name = a_2.n(parcel, readInt);
                    } else if (c != 3) {
                        a_2.L(parcel, readInt);
                    } else {
                        value = a_2.H(parcel, readInt);
                    }
                }
                a_2.s(parcel, end);
                // name from id 2 and value from id 3 keep their id order in the constructor.
                return new FavaDiagnosticsEntity(version, name, value);
            }
            case 21:
                // Branches 21, 25 and 26 pass the parcel straight to a constructor of the target
                // type, which reads the fields itself.
                return new EventMessage(parcel);
            case 22: {
                int end = a_2.O(parcel);
                int version = 0;
                StringToIntConverter stringToIntConverter = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = a_2.H(parcel, readInt);
                    } else if (c != 2) {
                        a_2.L(parcel, readInt);
                    } else {
                        // The converter in id 2 is the type branch 23 produces, read through its
                        // CREATOR.
                        stringToIntConverter = (StringToIntConverter) a_2.l(parcel, readInt, StringToIntConverter.CREATOR);
                    }
                }
                a_2.s(parcel, end);
                return new zaa(version, stringToIntConverter);
            }
            case 23: {
                int end = a_2.O(parcel);
                ArrayList entries = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = a_2.H(parcel, readInt);
                    } else if (c != 2) {
                        a_2.L(parcel, readInt);
                    } else {
                        // Each list element is built through zac.CREATOR; zac is the type branch
                        // 24 yields from a version, a string key and an int value.
                        entries = a_2.r(parcel, readInt, zac.CREATOR);
                    }
                }
                a_2.s(parcel, end);
                return new StringToIntConverter(version, entries);
            }
            case 24: {
                int end = a_2.O(parcel);
                int version = 0;
                int value = 0;
                String key = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = a_2.H(parcel, readInt);
                    } else if (c == 2) {
                        key = a_2.n(parcel, readInt);
                    } else if (c != 3) {
                        a_2.L(parcel, readInt);
                    } else {
                        value = a_2.H(parcel, readInt);
                    }
                }
                a_2.s(parcel, end);
                return new zac(version, key, value);
            }
            case 25:
                return new PictureFrame(parcel);
            case 26:
                return new VorbisComment(parcel);
            case 27: {
                int end = a_2.O(parcel);
                String key = null;
                int version = 0;
                FastJsonResponse$Field fastJsonResponse$Field = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = a_2.H(parcel, readInt);
                    } else if (c == 2) {
                        key = a_2.n(parcel, readInt);
                    } else if (c != 3) {
                        a_2.L(parcel, readInt);
                    } else {
                        // Id 3 nests a FastJsonResponse$Field read through that class's CREATOR.
                        fastJsonResponse$Field = (FastJsonResponse$Field) a_2.l(parcel, readInt, FastJsonResponse$Field.CREATOR);
                    }
                }
                a_2.s(parcel, end);
                return new zam(version, key, fastJsonResponse$Field);
            }
            case 28: {
                int end = a_2.O(parcel);
                int version = 0;
                ArrayList entries = null;
                String rootClassName = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = a_2.H(parcel, readInt);
                    } else if (c == 2) {
                        // Entries are built through zal.CREATOR, the type the default branch
                        // produces, and the constructor takes rootClassName from id 3 before
                        // entries from id 2.
                        entries = a_2.r(parcel, readInt, zal.CREATOR);
                    } else if (c != 3) {
                        a_2.L(parcel, readInt);
                    } else {
                        rootClassName = a_2.n(parcel, readInt);
                    }
                }
                a_2.s(parcel, end);
                return new zan(version, rootClassName, entries);
            }
            default: {
                // Every type value not matched above decodes a zal. Its id 3 list is built through
                // zam.CREATOR, the type of branch 27, so zan, zal and zam nest inside one another.
                int end = a_2.O(parcel);
                int version = 0;
                String className = null;
                ArrayList fields = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = a_2.H(parcel, readInt);
                    } else if (c == 2) {
                        className = a_2.n(parcel, readInt);
                    } else if (c != 3) {
                        a_2.L(parcel, readInt);
                    } else {
                        fields = a_2.r(parcel, readInt, zam.CREATOR);
                    }
                }
                a_2.s(parcel, end);
                return new zal(version, className, fields);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Allocates an array of i null slots whose element type matches, case by case, the object
        // createFromParcel returns for the same type value, with zal again as the fallback; a
        // negative i throws NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new BitmapTeleporter[i];
            case 1:
                return new DataHolder[i];
            case 2:
                return new ClientIdentity[i];
            case 3:
                return new TelemetryData[i];
            case 4:
                return new MethodInvocation[i];
            case 5:
                return new zat[i];
            case 6:
                return new zav[i];
            case 7:
                return new zax[i];
            case 8:
                return new RootTelemetryConfiguration[i];
            case 9:
                return new zzak[i];
            case 10:
                return new BinderWrapper[i];
            case 11:
                return new zzk[i];
            case 12:
                return new ConnectionTelemetryConfiguration[i];
            case 13:
                return new GetServiceRequest[i];
            case 14:
                return new ModuleAvailabilityResponse[i];
            case 15:
                return new ModuleInstallIntentResponse[i];
            case 16:
                return new ModuleInstallResponse[i];
            case 17:
                return new ModuleInstallStatusUpdate[i];
            case 18:
                return new ApiFeatureRequest[i];
            case 19:
                return new AppInfoTable[i];
            case 20:
                return new FavaDiagnosticsEntity[i];
            case 21:
                return new EventMessage[i];
            case 22:
                return new zaa[i];
            case 23:
                return new StringToIntConverter[i];
            case 24:
                return new zac[i];
            case 25:
                return new PictureFrame[i];
            case 26:
                return new VorbisComment[i];
            case 27:
                return new zam[i];
            case 28:
                return new zan[i];
            default:
                return new zal[i];
        }
    }

    /**
     * Writes a GetServiceRequest under the same field ids branch 13 reads: ids 1 to 8 and 10 to
     * 15, with none for 9. The int returned by the opening call goes to the closing call, so every
     * field write sits between the two. i is forwarded to the calls for scopes, account and both
     * feature arrays.
     */
    public static void writeServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        int start = e_2.H(parcel, 20293);
        int version = getServiceRequest.n;
        // Each primitive field follows one pattern: a call with the field id and 4, then the raw
        // int written directly.
        e_2.L(parcel, 1, 4);
        parcel.writeInt(version);
        int serviceId = getServiceRequest.u;
        e_2.L(parcel, 2, 4);
        parcel.writeInt(serviceId);
        int clientVersion = getServiceRequest.v;
        e_2.L(parcel, 3, 4);
        parcel.writeInt(clientVersion);
        // Non-primitive fields go through single calls taking the id and the value. Which members
        // feed which ids matches the reader: w comes back as callingPackage at id 4 and x as the
        // binder at id 5.
        e_2.C(parcel, 4, getServiceRequest.w);
        e_2.z(parcel, 5, getServiceRequest.x);
        e_2.F(parcel, 6, getServiceRequest.y, i);
        e_2.x(parcel, 7, getServiceRequest.z);
        e_2.B(parcel, 8, getServiceRequest.A, i);
        // B is written under id 10 and C under id 11, which the reader takes as defaultFeatures
        // and apiFeatures.
        e_2.F(parcel, 10, getServiceRequest.B, i);
        e_2.F(parcel, 11, getServiceRequest.C, i);
        boolean connectionInfoRequested = getServiceRequest.D;
        e_2.L(parcel, 12, 4);
        // Booleans are stored as the int 1 for true and 0 for false, the form the reader's boolean
        // ids 12 and 14 receive.
        parcel.writeInt(connectionInfoRequested ? 1 : 0);
        int apiLevel = getServiceRequest.E;
        e_2.L(parcel, 13, 4);
        parcel.writeInt(apiLevel);
        boolean secondaryFlag = getServiceRequest.F;
        e_2.L(parcel, 14, 4);
        parcel.writeInt(secondaryFlag ? 1 : 0);
        // G, a string, is the last field at id 15 and is read back as attributionTag.
        e_2.C(parcel, 15, getServiceRequest.G);
        // The closing call comes after every field write and takes the value captured before the
        // first one.
        e_2.J(parcel, start);
    }
}
