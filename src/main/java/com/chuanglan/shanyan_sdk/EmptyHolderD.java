package com.chuanglan.shanyan_sdk;

/**
 * Member-free final class that carries nothing and permits no subclasses.
 */
public final class EmptyHolderD {}
