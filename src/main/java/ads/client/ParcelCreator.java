package ads.client;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.c0_2;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import connection.AccountInfo;
import connection.BinderRecord;
import connection.BundleRecord;
import connection.ConnectionInfo;
import connection.ConnectionOptions;
import connection.FlagsRecord;
import connection.ListRecord;
import connection.ScopeList;
import holders.BinderHolder;
import holders.IntentHolder;
import intents.IntentRecord;
import overlay.FloatRecord;
import pairs.StringIntHolder;
import pairs.StringPair;
import records.AccountRecord;
import status.ErrorRecord;
import status.StatusInfo;
import strings.NamedStrings;
import values.StringIntPair;
import writer.AppUtils;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    public static void writeToParcel(ConnectionOptions options, Parcel parcel, int flags) {
        int start = AppUtils.beginObjectHeader(parcel, 20293);
        AppUtils.writeInt(parcel, 1, options.versionCode);
        AppUtils.writeInt(parcel, 2, options.timestamp);
        AppUtils.writeInt(parcel, 3, options.networkExtras);
        AppUtils.writeString(parcel, 4, options.requestType);
        AppUtils.writeIBinder(parcel, 5, options.keywords);
        AppUtils.writeTypedArray(parcel, 6, options.isTestDevice, flags);
        AppUtils.writeBundle(parcel, 7, options.orientation);
        AppUtils.writeParcelable(parcel, 8, options.designedForFamilies, flags);
        AppUtils.writeTypedArray(parcel, 10, options.publisherId, flags);
        AppUtils.writeTypedArray(parcel, 11, options.adSize, flags);
        AppUtils.writeBoolean(parcel, 12, options.location);
        AppUtils.writeInt(parcel, 13, options.query);
        AppUtils.writeBoolean(parcel, 14, options.customTargeting);
        AppUtils.writeString(parcel, 15, options.publisherExtras);
        AppUtils.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                int end = c0_2.c0(parcel);
                String string15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 15) {
                        c0_2.V(parcel, header);
                    } else {
                        string15 = c0_2.j(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new StringHolder(string15);
            }
            case 1: {
                int end = c0_2.c0(parcel);
                boolean flag2 = false;
                boolean flag3 = false;
                boolean flag4 = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                c0_2.V(parcel, header);
                            } else {
                                flag4 = c0_2.C(parcel, header);
                            }
                        } else {
                            flag3 = c0_2.C(parcel, header);
                        }
                    } else {
                        flag2 = c0_2.C(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new BooleanTriple(flag2, flag3, flag4);
            }
            case 2: {
                int end = c0_2.c0(parcel);
                long long2 = 0L;
                long long26 = 0L;
                int int1 = 0;
                int int4 = 0;
                boolean flag6 = false;
                int int7 = 0;
                boolean flag8 = false;
                boolean flag18 = false;
                int int20 = 0;
                int int23 = 0;
                int int25 = 0;
                Bundle bundle3 = null;
                ArrayList list5 = null;
                String string9 = null;
                StringHolder holder10 = null;
                Location location11 = null;
                String string12 = null;
                Bundle bundle13 = null;
                Bundle bundle14 = null;
                ArrayList list15 = null;
                String string16 = null;
                String string17 = null;
                ConnectionRecord record19 = null;
                String string21 = null;
                ArrayList list22 = null;
                String string24 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            int1 = c0_2.F(parcel, header);
                            break;
                        case '\u0002':
                            long2 = c0_2.G(parcel, header);
                            break;
                        case '\u0003':
                            bundle3 = c0_2.f(parcel, header);
                            break;
                        case '\u0004':
                            int4 = c0_2.F(parcel, header);
                            break;
                        case '\u0005':
                            list5 = c0_2.l(parcel, header);
                            break;
                        case '\u0006':
                            flag6 = c0_2.C(parcel, header);
                            break;
                        case '\u0007':
                            int7 = c0_2.F(parcel, header);
                            break;
                        case '\b':
                            flag8 = c0_2.C(parcel, header);
                            break;
                        case '\t':
                            string9 = c0_2.j(parcel, header);
                            break;
                        case '\n':
                            holder10 = (StringHolder) c0_2.i(parcel, header, StringHolder.CREATOR);
                            break;
                        case '\u000b':
                            location11 = (Location) c0_2.i(parcel, header, Location.CREATOR);
                            break;
                        case '\f':
                            string12 = c0_2.j(parcel, header);
                            break;
                        case '\r':
                            bundle13 = c0_2.f(parcel, header);
                            break;
                        case '\u000e':
                            bundle14 = c0_2.f(parcel, header);
                            break;
                        case '\u000f':
                            list15 = c0_2.l(parcel, header);
                            break;
                        case '\u0010':
                            string16 = c0_2.j(parcel, header);
                            break;
                        case '\u0011':
                            string17 = c0_2.j(parcel, header);
                            break;
                        case '\u0012':
                            flag18 = c0_2.C(parcel, header);
                            break;
                        case '\u0013':
                            record19 = (ConnectionRecord) c0_2.i(parcel, header, ConnectionRecord.CREATOR);
                            break;
                        case '\u0014':
                            int20 = c0_2.F(parcel, header);
                            break;
                        case '\u0015':
                            string21 = c0_2.j(parcel, header);
                            break;
                        case '\u0016':
                            list22 = c0_2.l(parcel, header);
                            break;
                        case '\u0017':
                            int23 = c0_2.F(parcel, header);
                            break;
                        case '\u0018':
                            string24 = c0_2.j(parcel, header);
                            break;
                        case '\u0019':
                            int25 = c0_2.F(parcel, header);
                            break;
                        case '\u001a':
                            long26 = c0_2.G(parcel, header);
                            break;
                        default:
                            c0_2.V(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new AdRequestParcel(int1, long2, bundle3, int4, list5, flag6, int7, flag8, string9, holder10,
                        location11, string12, bundle13, bundle14, list15, string16, string17, flag18, record19, int20,
                        string21, list22, int23, string24, int25, long26);
            }
            case 3: {
                int end = c0_2.c0(parcel);
                int int3 = 0;
                int int4 = 0;
                boolean flag5 = false;
                int int6 = 0;
                int int7 = 0;
                boolean flag9 = false;
                boolean flag10 = false;
                boolean flag11 = false;
                boolean flag12 = false;
                boolean flag13 = false;
                boolean flag14 = false;
                boolean flag15 = false;
                boolean flag16 = false;
                String string2 = null;
                AdSizeParcel[] supportedSizes8 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            string2 = c0_2.j(parcel, header);
                            break;
                        case '\u0003':
                            int3 = c0_2.F(parcel, header);
                            break;
                        case '\u0004':
                            int4 = c0_2.F(parcel, header);
                            break;
                        case '\u0005':
                            flag5 = c0_2.C(parcel, header);
                            break;
                        case '\u0006':
                            int6 = c0_2.F(parcel, header);
                            break;
                        case '\u0007':
                            int7 = c0_2.F(parcel, header);
                            break;
                        case '\b':
                            supportedSizes8 = (AdSizeParcel[]) c0_2.m(parcel, header, AdSizeParcel.CREATOR);
                            break;
                        case '\t':
                            flag9 = c0_2.C(parcel, header);
                            break;
                        case '\n':
                            flag10 = c0_2.C(parcel, header);
                            break;
                        case '\u000b':
                            flag11 = c0_2.C(parcel, header);
                            break;
                        case '\f':
                            flag12 = c0_2.C(parcel, header);
                            break;
                        case '\r':
                            flag13 = c0_2.C(parcel, header);
                            break;
                        case '\u000e':
                            flag14 = c0_2.C(parcel, header);
                            break;
                        case '\u000f':
                            flag15 = c0_2.C(parcel, header);
                            break;
                        case '\u0010':
                            flag16 = c0_2.C(parcel, header);
                            break;
                        default:
                            c0_2.V(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new AdSizeParcel(string2, int3, int4, flag5, int6, int7, supportedSizes8, flag9, flag10, flag11,
                        flag12, flag13, flag14, flag15, flag16);
            }
            case 4: {
                int end = c0_2.c0(parcel);
                long long4 = 0L;
                int int1 = 0;
                int int2 = 0;
                String string3 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    c0_2.V(parcel, header);
                                } else {
                                    long4 = c0_2.G(parcel, header);
                                }
                            } else {
                                string3 = c0_2.j(parcel, header);
                            }
                        } else {
                            int2 = c0_2.F(parcel, header);
                        }
                    } else {
                        int1 = c0_2.F(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new ValueRecord(int1, int2, long4, string3);
            }
            case 5: {
                int end = c0_2.c0(parcel);
                long long2 = 0L;
                String string1 = null;
                MetaRecord record3 = null;
                Bundle bundle4 = null;
                String string5 = null;
                String string6 = null;
                String string7 = null;
                String string8 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            string1 = c0_2.j(parcel, header);
                            break;
                        case '\u0002':
                            long2 = c0_2.G(parcel, header);
                            break;
                        case '\u0003':
                            record3 = (MetaRecord) c0_2.i(parcel, header, MetaRecord.CREATOR);
                            break;
                        case '\u0004':
                            bundle4 = c0_2.f(parcel, header);
                            break;
                        case '\u0005':
                            string5 = c0_2.j(parcel, header);
                            break;
                        case '\u0006':
                            string6 = c0_2.j(parcel, header);
                            break;
                        case '\u0007':
                            string7 = c0_2.j(parcel, header);
                            break;
                        case '\b':
                            string8 = c0_2.j(parcel, header);
                            break;
                        default:
                            c0_2.V(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new StringBundleRecord(string1, long2, record3, bundle4, string5, string6, string7, string8);
            }
            case 6: {
                int end = c0_2.c0(parcel);
                int int2 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        c0_2.V(parcel, header);
                    } else {
                        int2 = c0_2.F(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new IntHolder(int2);
            }
            case 7: {
                int end = c0_2.c0(parcel);
                String string1 = null;
                String string2 = null;
                String string3 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                c0_2.V(parcel, header);
                            } else {
                                string3 = c0_2.j(parcel, header);
                            }
                        } else {
                            string2 = c0_2.j(parcel, header);
                        }
                    } else {
                        string1 = c0_2.j(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new NamedStrings(string1, string2, string3);
            }
            case 8: {
                int end = c0_2.c0(parcel);
                boolean flag11 = false;
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                String string6 = null;
                String string7 = null;
                String string8 = null;
                Intent intent9 = null;
                IBinder binder10 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            string2 = c0_2.j(parcel, header);
                            break;
                        case '\u0003':
                            string3 = c0_2.j(parcel, header);
                            break;
                        case '\u0004':
                            string4 = c0_2.j(parcel, header);
                            break;
                        case '\u0005':
                            string5 = c0_2.j(parcel, header);
                            break;
                        case '\u0006':
                            string6 = c0_2.j(parcel, header);
                            break;
                        case '\u0007':
                            string7 = c0_2.j(parcel, header);
                            break;
                        case '\b':
                            string8 = c0_2.j(parcel, header);
                            break;
                        case '\t':
                            intent9 = (Intent) c0_2.i(parcel, header, Intent.CREATOR);
                            break;
                        case '\n':
                            binder10 = c0_2.E(parcel, header);
                            break;
                        case '\u000b':
                            flag11 = c0_2.C(parcel, header);
                            break;
                        default:
                            c0_2.V(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new IntentRecord(string2, string3, string4, string5, string6, string7, string8, intent9,
                        binder10, flag11);
            }
            case 9: {
                int end = c0_2.c0(parcel);
                boolean flag8 = false;
                int int11 = 0;
                int int12 = 0;
                boolean flag29 = false;
                IntentRecord intentRecord2 = null;
                IBinder binder3 = null;
                IBinder binder4 = null;
                IBinder binder5 = null;
                IBinder binder6 = null;
                String string7 = null;
                String string9 = null;
                IBinder binder10 = null;
                String string13 = null;
                AccountRecord accountRecord14 = null;
                String string16 = null;
                FloatRecord floatRecord17 = null;
                IBinder binder18 = null;
                String string19 = null;
                String string24 = null;
                String string25 = null;
                IBinder binder26 = null;
                IBinder binder27 = null;
                IBinder binder28 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            intentRecord2 = (IntentRecord) c0_2.i(parcel, header, IntentRecord.CREATOR);
                            break;
                        case '\u0003':
                            binder3 = c0_2.E(parcel, header);
                            break;
                        case '\u0004':
                            binder4 = c0_2.E(parcel, header);
                            break;
                        case '\u0005':
                            binder5 = c0_2.E(parcel, header);
                            break;
                        case '\u0006':
                            binder6 = c0_2.E(parcel, header);
                            break;
                        case '\u0007':
                            string7 = c0_2.j(parcel, header);
                            break;
                        case '\b':
                            flag8 = c0_2.C(parcel, header);
                            break;
                        case '\t':
                            string9 = c0_2.j(parcel, header);
                            break;
                        case '\n':
                            binder10 = c0_2.E(parcel, header);
                            break;
                        case '\u000b':
                            int11 = c0_2.F(parcel, header);
                            break;
                        case '\f':
                            int12 = c0_2.F(parcel, header);
                            break;
                        case '\r':
                            string13 = c0_2.j(parcel, header);
                            break;
                        case '\u000e':
                            accountRecord14 = (AccountRecord) c0_2.i(parcel, header, AccountRecord.CREATOR);
                            break;
                        case '\u0010':
                            string16 = c0_2.j(parcel, header);
                            break;
                        case '\u0011':
                            floatRecord17 = (FloatRecord) c0_2.i(parcel, header, FloatRecord.CREATOR);
                            break;
                        case '\u0012':
                            binder18 = c0_2.E(parcel, header);
                            break;
                        case '\u0013':
                            string19 = c0_2.j(parcel, header);
                            break;
                        case '\u0018':
                            string24 = c0_2.j(parcel, header);
                            break;
                        case '\u0019':
                            string25 = c0_2.j(parcel, header);
                            break;
                        case '\u001a':
                            binder26 = c0_2.E(parcel, header);
                            break;
                        case '\u001b':
                            binder27 = c0_2.E(parcel, header);
                            break;
                        case '\u001c':
                            binder28 = c0_2.E(parcel, header);
                            break;
                        case '\u001d':
                            flag29 = c0_2.C(parcel, header);
                            break;
                        default:
                            c0_2.V(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new AdOverlayInfoParcel(intentRecord2, binder3, binder4, binder5, binder6, string7, flag8,
                        string9, binder10, int11, int12, string13, accountRecord14, string16, floatRecord17, binder18,
                        string19, string24, string25, binder26, binder27, binder28, flag29);
            }
            case 10: {
                int end = c0_2.c0(parcel);
                int int3 = 0;
                int int4 = 0;
                boolean flag5 = false;
                boolean flag6 = false;
                String string2 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        c0_2.V(parcel, header);
                                    } else {
                                        flag6 = c0_2.C(parcel, header);
                                    }
                                } else {
                                    flag5 = c0_2.C(parcel, header);
                                }
                            } else {
                                int4 = c0_2.F(parcel, header);
                            }
                        } else {
                            int3 = c0_2.F(parcel, header);
                        }
                    } else {
                        string2 = c0_2.j(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new AccountRecord(string2, int3, int4, flag5, flag6);
            }
            case 11: {
                int end = c0_2.c0(parcel);
                String string1 = null;
                int int2 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            c0_2.V(parcel, header);
                        } else {
                            int2 = c0_2.F(parcel, header);
                        }
                    } else {
                        string1 = c0_2.j(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new StringIntPair(string1, int2);
            }
            case 12: {
                int end = c0_2.c0(parcel);
                float float6 = 0.0F;
                boolean flag2 = false;
                boolean flag3 = false;
                boolean flag5 = false;
                int int7 = 0;
                boolean flag8 = false;
                boolean flag9 = false;
                boolean flag10 = false;
                String string4 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            flag2 = c0_2.C(parcel, header);
                            break;
                        case '\u0003':
                            flag3 = c0_2.C(parcel, header);
                            break;
                        case '\u0004':
                            string4 = c0_2.j(parcel, header);
                            break;
                        case '\u0005':
                            flag5 = c0_2.C(parcel, header);
                            break;
                        case '\u0006':
                            c0_2.A0(parcel, header, 4);
                            float6 = parcel.readFloat();
                            break;
                        case '\u0007':
                            int7 = c0_2.F(parcel, header);
                            break;
                        case '\b':
                            flag8 = c0_2.C(parcel, header);
                            break;
                        case '\t':
                            flag9 = c0_2.C(parcel, header);
                            break;
                        case '\n':
                            flag10 = c0_2.C(parcel, header);
                            break;
                        default:
                            c0_2.V(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new FloatRecord(flag2, flag3, string4, flag5, float6, int7, flag8, flag9, flag10);
            }
            case 13: {
                int end = c0_2.c0(parcel);
                String string1 = null;
                String string2 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            c0_2.V(parcel, header);
                        } else {
                            string2 = c0_2.j(parcel, header);
                        }
                    } else {
                        string1 = c0_2.j(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new StringPair(string1, string2);
            }
            case 14: {
                int end = c0_2.c0(parcel);
                String string1 = null;
                int int2 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            c0_2.V(parcel, header);
                        } else {
                            int2 = c0_2.F(parcel, header);
                        }
                    } else {
                        string1 = c0_2.j(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new StringIntHolder(string1, int2);
            }
            case 15: {
                int end = c0_2.c0(parcel);
                long long8 = 0L;
                int int1 = 0;
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                Uri uri6 = null;
                String string7 = null;
                String string9 = null;
                ArrayList scopes10 = null;
                String string11 = null;
                String string12 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            int1 = c0_2.F(parcel, header);
                            break;
                        case '\u0002':
                            string2 = c0_2.j(parcel, header);
                            break;
                        case '\u0003':
                            string3 = c0_2.j(parcel, header);
                            break;
                        case '\u0004':
                            string4 = c0_2.j(parcel, header);
                            break;
                        case '\u0005':
                            string5 = c0_2.j(parcel, header);
                            break;
                        case '\u0006':
                            uri6 = (Uri) c0_2.i(parcel, header, Uri.CREATOR);
                            break;
                        case '\u0007':
                            string7 = c0_2.j(parcel, header);
                            break;
                        case '\b':
                            long8 = c0_2.G(parcel, header);
                            break;
                        case '\t':
                            string9 = c0_2.j(parcel, header);
                            break;
                        case '\n':
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            int size = c0_2.L(parcel, header);
                            int position = parcel.dataPosition();
                            if (size != 0) {
                                scopes10 = parcel.createTypedArrayList(creator);
                                parcel.setDataPosition(position + size);
                            } else {
                                scopes10 = null;
                            }
                            break;
                        case '\u000b':
                            string11 = c0_2.j(parcel, header);
                            break;
                        case '\f':
                            string12 = c0_2.j(parcel, header);
                            break;
                        default:
                            c0_2.V(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return PlayParcels.signInAccount(int1, string2, string3, string4, string5, uri6, string7, long8, string9,
                        scopes10, string11, string12);
            }
            case 16: {
                int end = c0_2.c0(parcel);
                Intent intent1 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        c0_2.V(parcel, header);
                    } else {
                        intent1 = (Intent) c0_2.i(parcel, header, Intent.CREATOR);
                    }
                }

                c0_2.p(parcel, end);
                return new IntentHolder(intent1);
            }
            case 17:
                return new BinderHolder(parcel.readStrongBinder());
            case 18: {
                int end = c0_2.c0(parcel);
                String string2 = null;
                int int1 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            c0_2.V(parcel, header);
                        } else {
                            string2 = c0_2.j(parcel, header);
                        }
                    } else {
                        int1 = c0_2.F(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new Scope(string2);
            }
            case 19: {
                int end = c0_2.c0(parcel);
                int int1 = 0;
                String string2 = null;
                PendingIntent pendingIntent3 = null;
                StatusInfo statusInfo4 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    c0_2.V(parcel, header);
                                } else {
                                    statusInfo4 = (StatusInfo) c0_2.i(parcel, header, StatusInfo.CREATOR);
                                }
                            } else {
                                pendingIntent3 = (PendingIntent) c0_2.i(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            string2 = c0_2.j(parcel, header);
                        }
                    } else {
                        int1 = c0_2.F(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return PlayParcels.status(int1, string2, pendingIntent3, statusInfo4);
            }
            case 20: {
                int end = c0_2.c0(parcel);
                int int1 = 0;
                ArrayList infos2 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            c0_2.V(parcel, header);
                        } else {
                            Parcelable.Creator<ConnectionInfo> creator = ConnectionInfo.CREATOR;
                            int size = c0_2.L(parcel, header);
                            int position = parcel.dataPosition();
                            if (size != 0) {
                                infos2 = parcel.createTypedArrayList(creator);
                                parcel.setDataPosition(position + size);
                            } else {
                                infos2 = null;
                            }
                        }
                    } else {
                        int1 = c0_2.F(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new ScopeList(int1, infos2);
            }
            case 21: {
                int end = c0_2.c0(parcel);
                int int9 = -1;
                long long4 = 0L;
                long long5 = 0L;
                int int1 = 0;
                int int2 = 0;
                int int3 = 0;
                int int8 = 0;
                String string6 = null;
                String string7 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            int1 = c0_2.F(parcel, header);
                            break;
                        case '\u0002':
                            int2 = c0_2.F(parcel, header);
                            break;
                        case '\u0003':
                            int3 = c0_2.F(parcel, header);
                            break;
                        case '\u0004':
                            long4 = c0_2.G(parcel, header);
                            break;
                        case '\u0005':
                            long5 = c0_2.G(parcel, header);
                            break;
                        case '\u0006':
                            string6 = c0_2.j(parcel, header);
                            break;
                        case '\u0007':
                            string7 = c0_2.j(parcel, header);
                            break;
                        case '\b':
                            int8 = c0_2.F(parcel, header);
                            break;
                        case '\t':
                            int9 = c0_2.F(parcel, header);
                            break;
                        default:
                            c0_2.V(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new ConnectionInfo(int1, int2, int3, long4, long5, string6, string7, int8, int9);
            }
            case 22: {
                int end = c0_2.c0(parcel);
                int int1 = 0;
                Account account2 = null;
                int int3 = 0;
                GoogleSignInAccount signInAccount4 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    c0_2.V(parcel, header);
                                } else {
                                    signInAccount4 = (GoogleSignInAccount) c0_2.i(parcel, header,
                                            GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                int3 = c0_2.F(parcel, header);
                            }
                        } else {
                            account2 = (Account) c0_2.i(parcel, header, Account.CREATOR);
                        }
                    } else {
                        int1 = c0_2.F(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new AccountInfo(int1, account2, int3, signInAccount4);
            }
            case 23: {
                int end = c0_2.c0(parcel);
                int int1 = 0;
                boolean flag4 = false;
                boolean flag5 = false;
                IBinder binder2 = null;
                StatusInfo statusInfo3 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        c0_2.V(parcel, header);
                                    } else {
                                        flag5 = c0_2.C(parcel, header);
                                    }
                                } else {
                                    flag4 = c0_2.C(parcel, header);
                                }
                            } else {
                                statusInfo3 = (StatusInfo) c0_2.i(parcel, header, StatusInfo.CREATOR);
                            }
                        } else {
                            binder2 = c0_2.E(parcel, header);
                        }
                    } else {
                        int1 = c0_2.F(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new BinderRecord(int1, binder2, statusInfo3, flag4, flag5);
            }
            case 24: {
                int end = c0_2.c0(parcel);
                int int1 = 0;
                boolean flag2 = false;
                boolean flag3 = false;
                int int4 = 0;
                int int5 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        c0_2.V(parcel, header);
                                    } else {
                                        int5 = c0_2.F(parcel, header);
                                    }
                                } else {
                                    int4 = c0_2.F(parcel, header);
                                }
                            } else {
                                flag3 = c0_2.C(parcel, header);
                            }
                        } else {
                            flag2 = c0_2.C(parcel, header);
                        }
                    } else {
                        int1 = c0_2.F(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new FlagsRecord(int1, flag2, flag3, int4, int5);
            }
            case 25: {
                int end = c0_2.c0(parcel);
                Bundle bundle1 = null;
                ErrorRecord[] errors2 = null;
                int int3 = 0;
                ListRecord listRecord4 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    c0_2.V(parcel, header);
                                } else {
                                    listRecord4 = (ListRecord) c0_2.i(parcel, header, ListRecord.CREATOR);
                                }
                            } else {
                                int3 = c0_2.F(parcel, header);
                            }
                        } else {
                            errors2 = (ErrorRecord[]) c0_2.m(parcel, header, ErrorRecord.CREATOR);
                        }
                    } else {
                        bundle1 = c0_2.f(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new BundleRecord(bundle1, errors2, int3, listRecord4);
            }
            case 26: {
                int end = c0_2.c0(parcel);
                boolean flag2 = false;
                boolean flag3 = false;
                int int5 = 0;
                FlagsRecord flagsRecord1 = null;
                int[] ints4 = null;
                int[] ints6 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        if (fieldId != 6) {
                                            c0_2.V(parcel, header);
                                        } else {
                                            int size = c0_2.L(parcel, header);
                                            int position = parcel.dataPosition();
                                            if (size != 0) {
                                                ints6 = parcel.createIntArray();
                                                parcel.setDataPosition(position + size);
                                            } else {
                                                ints6 = null;
                                            }
                                        }
                                    } else {
                                        int5 = c0_2.F(parcel, header);
                                    }
                                } else {
                                    int size = c0_2.L(parcel, header);
                                    int position = parcel.dataPosition();
                                    if (size != 0) {
                                        ints4 = parcel.createIntArray();
                                        parcel.setDataPosition(position + size);
                                    } else {
                                        ints4 = null;
                                    }
                                }
                            } else {
                                flag3 = c0_2.C(parcel, header);
                            }
                        } else {
                            flag2 = c0_2.C(parcel, header);
                        }
                    } else {
                        flagsRecord1 = (FlagsRecord) c0_2.i(parcel, header, FlagsRecord.CREATOR);
                    }
                }

                c0_2.p(parcel, end);
                return new ListRecord(flagsRecord1, flag2, flag3, ints4, int5, ints6);
            }
            case 27: {
                int end = c0_2.c0(parcel);
                Scope[] scopes6 = ConnectionOptions.DEFAULT_SCOPES;
                Bundle bundle7 = new Bundle();
                ErrorRecord[] errors10 = ConnectionOptions.DEFAULT_ERRORS;
                ErrorRecord[] errors11 = errors10;
                int int1 = 0;
                int int2 = 0;
                int int3 = 0;
                boolean flag12 = false;
                int int13 = 0;
                boolean flag14 = false;
                String string4 = null;
                IBinder binder5 = null;
                Account account8 = null;
                String string15 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            int1 = c0_2.F(parcel, header);
                            break;
                        case '\u0002':
                            int2 = c0_2.F(parcel, header);
                            break;
                        case '\u0003':
                            int3 = c0_2.F(parcel, header);
                            break;
                        case '\u0004':
                            string4 = c0_2.j(parcel, header);
                            break;
                        case '\u0005':
                            binder5 = c0_2.E(parcel, header);
                            break;
                        case '\u0006':
                            scopes6 = (Scope[]) c0_2.m(parcel, header, Scope.CREATOR);
                            break;
                        case '\u0007':
                            bundle7 = c0_2.f(parcel, header);
                            break;
                        case '\b':
                            account8 = (Account) c0_2.i(parcel, header, Account.CREATOR);
                            break;
                        case '\n':
                            errors10 = (ErrorRecord[]) c0_2.m(parcel, header, ErrorRecord.CREATOR);
                            break;
                        case '\u000b':
                            errors11 = (ErrorRecord[]) c0_2.m(parcel, header, ErrorRecord.CREATOR);
                            break;
                        case '\f':
                            flag12 = c0_2.C(parcel, header);
                            break;
                        case '\r':
                            int13 = c0_2.F(parcel, header);
                            break;
                        case '\u000e':
                            flag14 = c0_2.C(parcel, header);
                            break;
                        case '\u000f':
                            string15 = c0_2.j(parcel, header);
                            break;
                        default:
                            c0_2.V(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new ConnectionOptions(int1, int2, int3, string4, binder5, scopes6, bundle7, account8, errors10,
                        errors11, flag12, int13, flag14, string15);
            }
            case 28: {
                int end = c0_2.c0(parcel);
                int int1 = 0;
                int int2 = 0;
                PendingIntent pendingIntent3 = null;
                String string4 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    c0_2.V(parcel, header);
                                } else {
                                    string4 = c0_2.j(parcel, header);
                                }
                            } else {
                                pendingIntent3 = (PendingIntent) c0_2.i(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            int2 = c0_2.F(parcel, header);
                        }
                    } else {
                        int1 = c0_2.F(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new StatusInfo(int1, int2, pendingIntent3, string4);
            }
            default: {
                int end = c0_2.c0(parcel);
                String string1 = null;
                int int2 = 0;
                long long3 = -1L;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                c0_2.V(parcel, header);
                            } else {
                                long3 = c0_2.G(parcel, header);
                            }
                        } else {
                            int2 = c0_2.F(parcel, header);
                        }
                    } else {
                        string1 = c0_2.j(parcel, header);
                    }
                }

                c0_2.p(parcel, end);
                return new ErrorRecord(int2, long3, string1);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new StringHolder[size];
            case 1:
                return new BooleanTriple[size];
            case 2:
                return new AdRequestParcel[size];
            case 3:
                return new AdSizeParcel[size];
            case 4:
                return new ValueRecord[size];
            case 5:
                return new StringBundleRecord[size];
            case 6:
                return new IntHolder[size];
            case 7:
                return new NamedStrings[size];
            case 8:
                return new IntentRecord[size];
            case 9:
                return new AdOverlayInfoParcel[size];
            case 10:
                return new AccountRecord[size];
            case 11:
                return new StringIntPair[size];
            case 12:
                return new FloatRecord[size];
            case 13:
                return new StringPair[size];
            case 14:
                return new StringIntHolder[size];
            case 15:
                return new GoogleSignInAccount[size];
            case 16:
                return new IntentHolder[size];
            case 17:
                return new BinderHolder[size];
            case 18:
                return new Scope[size];
            case 19:
                return new Status[size];
            case 20:
                return new ScopeList[size];
            case 21:
                return new ConnectionInfo[size];
            case 22:
                return new AccountInfo[size];
            case 23:
                return new BinderRecord[size];
            case 24:
                return new FlagsRecord[size];
            case 25:
                return new BundleRecord[size];
            case 26:
                return new ListRecord[size];
            case 27:
                return new ConnectionOptions[size];
            case 28:
                return new StatusInfo[size];
            default:
                return new ErrorRecord[size];
        }
    }
}
