/*
 * Performs one typing step for a TypeWriter and is posted repeatedly on the writer's handler. Each
 * step shows the next prefix of the text and schedules the writer's runnable again after the
 * character delay. Once the position reaches the text length, it signals that typing is complete.
 */
package app.profile.cv2;

import de.solvitia.talentcube.main.profile.ui.view.TypeWriter;

public class TypeWriterTicker implements  Runnable {
    public final TypeWriter writer;

    public TypeWriterTicker(TypeWriter typeWriter) {
        this.writer = typeWriter;
    }

    @Override
    public void run() {
        // The text is shown up to the position that advancePosition returns. For "Hi", a returned
        // 2 shows the whole text, still posts another step because 2 <= 2, and also fires
        // onTypingComplete.
        writer.setText(TypeWriter.getTypedText(writer).subSequence(0, TypeWriter.advancePosition(writer)));
        //make sure to stop the loop if limit reached
        if (TypeWriter.getPosition(writer) <= TypeWriter.getTypedText(writer).length()) {
            TypeWriter.getTypingHandler(writer).postDelayed(TypeWriter.getTypingRunnable(writer), TypeWriter.getCharacterDelay(writer));
        }

        if (TypeWriter.getPosition(writer) == TypeWriter.getTypedText(writer).length()) {
            TypeWriter.onTypingComplete(writer);
        }
    }
}
