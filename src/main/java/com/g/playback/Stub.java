package com.g.playback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server side of IPlayback. Subclasses implement the methods, and onTransact maps each transaction
 * code to one of them. The codes must stay in step with Proxy, or calls reach the wrong method.
 */
public abstract class Stub
  extends Binder
  implements IPlayback
{
  public static IPlayback asInterface(IBinder paramIBinder)
  {
    // A null binder gives a null interface rather than a Proxy around null.
    if (paramIBinder == null)
      return null;
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.sonyericsson.music.IPlayback");
    // In the same process the binder is the object itself, so calls skip parceling. Otherwise a
    // Proxy wraps the binder.
    if ((localIInterface != null) && ((localIInterface instanceof IPlayback)))
      return (IPlayback)localIInterface;
	else
      return new Proxy(paramIBinder);
  }

  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    switch (paramInt1)
    {
    default:
      // Codes not handled here fall through to Binder's default handling.
      return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
    case INTERFACE_TRANSACTION:
      // A descriptor query is answered with the interface name only, with no exception header.
      paramParcel2.writeString("com.sonyericsson.music.IPlayback");
      return true;
    case 1:
      // This rejects a parcel whose token differs from the one Proxy writes, before any method
      // runs.
      paramParcel1.enforceInterface("com.sonyericsson.music.IPlayback");
      boolean bool = this.isPlaying();
      // The exception header must come before the result, because Proxy reads the header first.
      paramParcel2.writeNoException();
      // A boolean crosses as an int, and Proxy reads any nonzero value as true.
      paramParcel2.writeInt(bool ? 1 : 0);
      return true;
    case 2:
      paramParcel1.enforceInterface("com.sonyericsson.music.IPlayback");
      this.pause();
      paramParcel2.writeNoException();
      return true;
    case 4:
      paramParcel1.enforceInterface("com.sonyericsson.music.IPlayback");
      this.play();
      paramParcel2.writeNoException();
      return true;
    case 3:
      paramParcel1.enforceInterface("com.sonyericsson.music.IPlayback");
      this.stop();
      paramParcel2.writeNoException();
      return true;
    case 5:
      paramParcel1.enforceInterface("com.sonyericsson.music.IPlayback");
      this.next();
      paramParcel2.writeNoException();
      return true;
    case 6:
      paramParcel1.enforceInterface("com.sonyericsson.music.IPlayback");
      long duration = this.getDuration();
      paramParcel2.writeNoException();
      paramParcel2.writeLong(duration);
      return true;
    case 7:
      paramParcel1.enforceInterface("com.sonyericsson.music.IPlayback");
      long position = this.getPosition();
      paramParcel2.writeNoException();
      paramParcel2.writeLong(position);
      return true;
    case 8:
      paramParcel1.enforceInterface("com.sonyericsson.music.IPlayback");
      int status = this.getStatus();
      paramParcel2.writeNoException();
      paramParcel2.writeInt(status);
      return true;
    case 9:
      paramParcel1.enforceInterface("com.sonyericsson.music.IPlayback");
      String path = this.getFilePath();
      paramParcel2.writeNoException();
      paramParcel2.writeString(path);
      return true;
    case 10:
      paramParcel1.enforceInterface("com.sonyericsson.music.IPlayback");
      int index = this.getIndex();
      paramParcel2.writeNoException();
      paramParcel2.writeInt(index);
      return true;
    case 11:
      paramParcel1.enforceInterface("com.sonyericsson.music.IPlayback");
      String title = this.getTrackTitle();
      paramParcel2.writeNoException();
      paramParcel2.writeString(title);
      return true;
    case 12:
      paramParcel1.enforceInterface("com.sonyericsson.music.IPlayback");
      int count = this.getCount();
      paramParcel2.writeNoException();
      paramParcel2.writeInt(count);
      return true;
    case 13:
      paramParcel1.enforceInterface("com.sonyericsson.music.IPlayback");
      String name = this.getArtistName();
      paramParcel2.writeNoException();
      paramParcel2.writeString(name);
      return true;
    case 14:
      paramParcel1.enforceInterface("com.sonyericsson.music.IPlayback");
      String album = this.getAlbumTitle();
      paramParcel2.writeNoException();
      paramParcel2.writeString(album);
      return true;
    }
  }
}
