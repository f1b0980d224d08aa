/*
 * Holds paging parameters for a history-message query: start time, page size, direction and
 * message types.
 */
package com.netease.yunxin.kit.corekit.im.model

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum

/**
 * 历史消息检索参数基类
 */
open class NEHistoryMessageSearchOption(
    /**
     * 开始检索的消息的发送时间
     */
    open var startTime: Long,
    /**
     * 每次获取的消息总数
     */
    open var limit: Int,
    /**
     * 检索方向
     */
    open var direction: QueryDirectionEnum,
    /**
     * 历史消息类别
     */
    open var typeEnums: Array<MsgTypeEnum>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so a NEHistoryMessageSearchOptionByTags never equals a
        // base instance with the same fields.
        if (javaClass != other?.javaClass) return false

        other as NEHistoryMessageSearchOption

        if (startTime != other.startTime) return false
        if (limit != other.limit) return false
        if (direction != other.direction) return false

        // typeEnums and subclass fields are not compared, so options differing only in message
        // types or tags are equal; hashCode matches this.
        return true
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + limit
        result = 31 * result + direction.hashCode()
        return result
    }
}
