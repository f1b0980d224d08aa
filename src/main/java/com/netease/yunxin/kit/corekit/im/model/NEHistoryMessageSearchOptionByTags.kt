package com.netease.yunxin.kit.corekit.im.model

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum

/**
 * 根据标签查询历史消息参数
 */
open class NEHistoryMessageSearchOptionByTags(
    /**
     * 开始检索的消息的发送时间
     */
    override var startTime: Long,
    /**
     * 每次获取的消息总数
     */
    override var limit: Int,
    /**
     * 检索方向
     */
    override var direction: QueryDirectionEnum,
    /**
     * 历史消息类别
     */
    override var typeEnums: Array<MsgTypeEnum>,
    var tags: List<String>
) : NEHistoryMessageSearchOption(startTime, limit, direction, typeEnums)
