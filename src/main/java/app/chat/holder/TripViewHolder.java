/*
 * Renders a chat message whose attachment describes a trip, showing the trip name inside the base
 * holder's bubble. The base constructor's root supplies a Context. addViewToMessageContainer
 * inflates the trip layout into the base message container and stores its binding. bindData then
 * reads the attachment and sets the name. onMessageBackgroundConfig replaces the bubble drawable
 * for messages that are not revoked.
 */
package app.chat.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.custom.msg.TripMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;

import androidx.annotation.NonNull;

import app.binding.TripMsgItemBinding;

public class TripViewHolder extends NormalChatBaseMessageViewHolder {

    public ViewGroup container;
    public TripMsgItemBinding binding;

    public TripViewHolder(@NonNull ChatBaseMessageViewHolderBinding baseViewBinding, int viewType) {
        super(baseViewBinding, viewType);
        // Kept so addViewToMessageContainer can get a Context for the LayoutInflater.
        this.container = baseViewBinding.getRoot();
    }

    @Override
    public void addViewToMessageContainer() {
        super.addViewToMessageContainer();
        // The trip views are attached directly into the base message container; the binding is
        // stored for bindData.
        binding = TripMsgItemBinding.inflate(LayoutInflater.from(container.getContext()), getMessageContainer(),
                true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preMessage) {
        super.bindData(data, preMessage);
        // The attachment is cast to TripMessage and read straight away; another attachment type
        // throws ClassCastException.
        TripMessage attach = (TripMessage) data.getMessageData().getMessage().getAttachment();
        binding.tvTripName.setText(attach.mTripName);
    }

    @Override
    public void onMessageBackgroundConfig(ChatMessageBean messageBean) {
        super.onMessageBackgroundConfig(messageBean);
        // Revoked messages keep the background chosen by the base configuration.
        if (!messageBean.isRevoked()) {
            // Both directions set the same no-stroke drawable, so sent and received trip cards
            // look alike.
            if (MessageHelper.isReceivedMessage(messageBean)) {
                baseViewBinding.contentWithTopLayer.setBackgroundResource(R.drawable.chat_message_stroke_no_bg);
            } else {
                baseViewBinding.contentWithTopLayer.setBackgroundResource(R.drawable.chat_message_stroke_no_bg);
            }
        }
    }

    @Override
    public void onMessageStatus(ChatMessageBean data) {
        super.onMessageStatus(data);
        TripMessage attach = (TripMessage) getMsgInternal().getAttachment();
    }

    /**
     * Pulls the message out of the base holder's currentMessage bean.
     */
    public IMMessage getMsgInternal() {
        return currentMessage.getMessageData().getMessage();
    }
}
