/*
 * A plain text document that keeps text from starting with spaces. Edits are dropped while the
 * controller reports it is blocked. Text inserted at offset 0 loses its leading spaces, and spaces
 * left at the start after a deletion from offset 0 are removed. After each accepted change, the
 * full text is reported to the controller.
 */
package classes;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

//Classe para não deixar espaço inicial em caracteres de textos.
public final class DocumentoSemEspacoInicial extends PlainDocument {

    private ControleEdicao controlador;

    public DocumentoSemEspacoInicial(ControleEdicao controlador) {
        this.controlador = controlador;
    }

    @Override
    public void insertString(int offset, String str, AttributeSet attr)
            throws BadLocationException {
        // Blocked inserts are discarded silently, and the controller gets no notification.
        if (controlador.isBloqueado()) {
            return;
        }

        if (offset == 0) {
            StringBuilder resultingString = new StringBuilder();
            boolean alphaFound = false;
            // Only spaces before the first other character are skipped, so inserting "  ab c" at
            // offset 0 gives "ab c", and a string of only spaces becomes empty.
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                if (c != ' ') {
                    alphaFound = true;
                }
                if (alphaFound || c != ' ') {
                    resultingString = resultingString.append(c);
                }
            }
            str = resultingString.toString();
        }
        super.insertString(offset, str, attr);
        controlador.textoAlterado(getText(0, getLength()));

    }

    @Override
    public void remove(int offs, int len) throws BadLocationException {
        if (controlador.isBloqueado()) {
            return;
        }
        super.remove(offs, len);
        // Deleting "ab" from "ab  cd" leaves "  cd", which the loop below trims to "cd".
        if (offs == 0) {
            String currentText = getText(0, getLength());
            int j = 0;
            while (j < currentText.length() && currentText.charAt(j) == ' ') {
                j++;
            }
            if (j > 0) {
                super.remove(offs, j);
            }
        }
        controlador.textoAlterado(getText(0, getLength()));
    }

}
