package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface GmsCallbacks extends IInterface {
  abstract class GmsCallbacksStub extends de2 implements GmsCallbacks {

    public GmsCallbacksStub() {
      // This descriptor string is passed to de2.
      super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    // Dispatches incoming transactions by code: 1, 2 and 3.
    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
      // Fields are read in a fixed order: status int, strong binder, then the parcelable. The
      // writer must use the same order.
      if (i == 1) {
        onPostInitComplete(
            parcel.readInt(),
            parcel.readStrongBinder(),
            ee2.a(parcel, Bundle.CREATOR));
      } else if (i == 2) {
        onPostInitStatus(parcel.readInt(), ee2.a(parcel, Bundle.CREATOR));
      } else {
        // Unknown codes return false and write no reply.
        if (i != 3) {
          return false;
        }
        onPostInitCompleteWithInfo(
            parcel.readInt(), parcel.readStrongBinder(), ee2.a(parcel, at.CREATOR));
      }
      // Only handled codes 1 to 3 get the no-exception marker.
      parcel2.writeNoException();
      return true;
    }
  }

  void onPostInitComplete(int statusCode, IBinder binder, Bundle params);

  void onPostInitCompleteWithInfo(
      int statusCode, IBinder binder, at info);

  void onPostInitStatus(int statusCode, Bundle bundle);
}
