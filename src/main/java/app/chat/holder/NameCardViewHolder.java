/*
 * Renders a chat message whose attachment is a name card, showing the person's name and avatar
 * inside the base holder's bubble. The base constructor's root gives the Context for inflation.
 * addViewToMessageContainer inflates the card layout into the base message container and keeps its
 * binding. bindData relies on that binding already being set, reads the message attachment and
 * fills the views. onMessageBackgroundConfig then swaps the bubble drawable depending on whether
 * the message was received or sent.
 */
package app.chat.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.custom.msg.NameCardMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;

import androidx.annotation.NonNull;

import app.binding.NameCardItemBinding;

public class NameCardViewHolder extends NormalChatBaseMessageViewHolder {

    public ViewGroup container;
    public NameCardItemBinding binding;

    public NameCardViewHolder(@NonNull ChatBaseMessageViewHolderBinding baseViewBinding, int viewType) {
        super(baseViewBinding, viewType);
        // Kept only to supply a Context to the LayoutInflater when the card layout is inflated.
        this.container = baseViewBinding.getRoot();
    }

    @Override
    public void addViewToMessageContainer() {
        super.addViewToMessageContainer();
        // attachToParent is true, so the card views become children of the base holder's message
        // container; the binding is stored for bindData.
        binding = NameCardItemBinding.inflate(LayoutInflater.from(container.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preMessage) {
        super.bindData(data, preMessage);
        // The cast assumes a name-card attachment; any other attachment type throws
        // ClassCastException here.
        NameCardMessage attach = (NameCardMessage) data.getMessageData().getMessage().getAttachment();
        // With no attachment the method returns after the base binding, leaving the name and
        // avatar views as they were.
        if (attach == null) return;
        binding.tvName.setText(attach.mName);

        ((RequestBuilder) Glide.with(binding.getRoot().getContext()).load(attach.mAvatar).centerCrop()).into(binding.ivIcon);
    }

    @Override
    public void onMessageBackgroundConfig(ChatMessageBean messageBean) {
        super.onMessageBackgroundConfig(messageBean);
        // Revoked messages keep whatever background the base configuration set.
        if (!messageBean.isRevoked()) {
            // Received and sent messages get mirrored orange stroke bubbles so the card points
            // toward its sender.
            if (MessageHelper.isReceivedMessage(messageBean)) {
                baseViewBinding.contentWithTopLayer.setBackgroundResource(R.drawable.chat_message_stroke_orange_bg);
            } else {
                baseViewBinding.contentWithTopLayer.setBackgroundResource(R.drawable.chat_message_stoke_orange_self_bg);
            }
        }
    }

    @Override
    public void onMessageStatus(ChatMessageBean data) {
        super.onMessageStatus(data);
        NameCardMessage attach = (NameCardMessage) getMsgInternal().getAttachment();
    }

    /**
     * Reads the message from currentMessage, the bean the base holder keeps for the item it is
     * currently bound to.
     */
    public IMMessage getMsgInternal() {
        return currentMessage.getMessageData().getMessage();
    }
}
