package com.elrinex.zainaer.bean;

/**
 * Element type of ToolbarPopup.records; nothing reads its fields.
 */
public class MediaRecordBean {
}
