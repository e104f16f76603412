/*
 * Declares the remote playback interface: read-only queries for queue count, index, position,
 * duration, status and track metadata, plus four transport commands. Every method throws
 * RemoteException because an implementation may live in another process behind a Binder.
 */
package com.g.playback;

import android.os.IInterface;
import android.os.RemoteException;

public interface IPlayback
  extends IInterface
{
  public abstract int getCount()
    throws RemoteException;

  public abstract int getIndex()
    throws RemoteException;

  public abstract long getPosition()
    throws RemoteException;

  public abstract int getStatus()
    throws RemoteException;

  public abstract long getDuration()
    throws RemoteException;

  public abstract String getTrackTitle()
    throws RemoteException;

  /**
   * The Binder layer carries this result as an int, with any nonzero value read as true.
   */
  public abstract boolean isPlaying()
    throws RemoteException;

  public abstract String getArtistName()
    throws RemoteException;

  public abstract String getAlbumTitle()
    throws RemoteException;

  public abstract String getFilePath()
    throws RemoteException;

  public abstract void play()
    throws RemoteException;

  public abstract void pause()
    throws RemoteException;

  public abstract void stop()
    throws RemoteException;

  public abstract void next()
    throws RemoteException;
}
