package com.chuanglan.shanyan_sdk;

/**
 * 提供一个FlowSource实例
 */
@SinceVersion(version = "1.4")
public interface Producer {

     /**
      * @return 此Producer提供的FlowSource
      */
     FlowSource<?> getFlow();
}
