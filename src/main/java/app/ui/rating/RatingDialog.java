package app.ui.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import com.evnetor.live.wallpapers.R;

import i.n.d.c;
import i.n.d.e_2;

/**
 * Asks for a star rating. Four or five stars count as positive; below that a feedback field shows
 * up. On submit the host activity gets the rating (Listener) and, for a negative rating, the
 * feedback text (Callback).
 */
public final class RatingDialog extends c {

    /**
     * The lowest rating that counts as positive.
     */
    public static final float POSITIVE_RATING = 4f;

    public interface Listener {
        void onRatingSelected(float rating, boolean positive);
    }

    public interface Callback {
        // Receives the feedback text of a negative rating.
        void onFeedbackSubmitted(String feedback);
    }

    @Override
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_rating, container, false);
    }

    @Override
    public void R(View view, Bundle savedInstanceState) {
        final RatingBar ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
        final EditText feedback = (EditText) view.findViewById(R.id.ratingFeedback);
        final Button submit = (Button) view.findViewById(R.id.ratingSubmit);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                // Nothing to submit until a star is picked.
                submit.setEnabled(rating > 0f);
                feedback.setVisibility(rating > 0f && rating < POSITIVE_RATING ? View.VISIBLE : View.GONE);
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float rating = ratingBar.getRating();
                if (rating <= 0f) {
                    return;
                }
                boolean positive = rating >= POSITIVE_RATING;
                String text = feedback.getText().toString().trim();
                // The host is read before dismissing, which detaches the dialog from it.
                e_2 host = i();
                k0();
                if (host instanceof Listener) {
                    ((Listener) host).onRatingSelected(rating, positive);
                }
                if (!positive && !text.isEmpty() && host instanceof Callback) {
                    ((Callback) host).onFeedbackSubmitted(text);
                }
            }
        });
    }
}
