/*
 * Returns its Void argument, which can only be null since Void has no instances.
 */
package com.netease.yunxin.kit.chatkit.repo

fun passVoid(v: Void?) = v
