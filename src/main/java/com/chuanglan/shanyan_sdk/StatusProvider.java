package com.chuanglan.shanyan_sdk;

/**
 * Every query is abstract, so behaviour comes only from subclasses.
 */
@ClassMarker
@TypeMarker
public abstract class StatusProvider {

  public abstract int getCount ();

  public abstract boolean isEmpty ();

  public abstract boolean isEnabledAt (int index);

  public abstract boolean hasMore ();

  public abstract String getLabel (String status);

  public abstract int getType ();
}
