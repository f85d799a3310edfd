package com.chuanglan.shanyan_sdk;

/**
 * 任务规范
 */

public interface Task2 {

	/**
	 * 任务执行体
	 */
	void run();

}
