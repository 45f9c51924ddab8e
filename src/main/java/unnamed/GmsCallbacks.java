/*
 * Declares a Binder callback interface with three post-init methods, plus an abstract stub that
 * turns incoming transactions into calls on them. For codes 1 and 3 the Parcel is read as status
 * int, then binder, then parcelable; for code 2 it is status int, then Bundle. This order must
 * match how the sender wrote the data.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.zzc;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzd;

public interface GmsCallbacks extends IInterface {
  abstract class GmsCallbacksStub extends zza implements GmsCallbacks {

    public GmsCallbacksStub() {
      // This descriptor string is passed to zza.
      super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    // Dispatches incoming transactions by code: 1, 2 and 3.
    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) {
      if (code == 1) {
        onPostInitComplete(
            parcel.readInt(),
            parcel.readStrongBinder(),
            zzd.zza(parcel, Bundle.CREATOR));
      } else if (code == 2) {
        onPostInitStatus(parcel.readInt(), zzd.zza(parcel, Bundle.CREATOR));
      } else {
        if (code != 3) {
          // Unknown codes return false before anything is written to the reply.
          return false;
        }
        onPostInitCompleteWithInfo(
            parcel.readInt(), parcel.readStrongBinder(), zzd.zza(parcel, zzc.CREATOR));
      }
      // Only handled codes reach here; each one writes the no-exception header and returns true.
      reply.writeNoException();
      return true;
    }
  }

  void onPostInitComplete(int statusCode, IBinder binder, Bundle params);

  void onPostInitCompleteWithInfo(
      int statusCode, IBinder binder, zzc info);

  void onPostInitStatus(int statusCode, Bundle bundle);
}
