/*
 * On focus loss of a search field, settles typed text against the combo, checks any blocking
 * validators for a changed selection, and then runs normal validation. It reads and changes the
 * wrapped CampoBusca's combo, campo and informacao.
 */
package classes;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;

final class CampoFocusLostAdapter extends FocusAdapter {
	private CampoBusca campo;

	CampoFocusLostAdapter(CampoBusca campo) {
		this.campo = campo;
	}

	@Override
	public final void focusLost(FocusEvent e) {
		// Skips all work when focus leaves to no component of this app, or when focus-loss
		// handling is off.
		if (e.getOppositeComponent() != null && campo.isFocusLostAtivo()) {
			// texto digitado sem nenhum item selecionado
			if (!campo.combo.getEditorTexto().getText().isEmpty()
					&& campo.combo.getSelectedIndex() == -1) {
				// se o combo tem somente um item, seleciona este item
				if (campo.combo.getItemCount() == 1) {
					campo.combo.setSelectedIndex(0);
				} else {
					// limpa o texto de edição e o conteúdo do campo
					campo.combo.getEditorTexto().setText("");
					campo.campo.setConteudo("");
					campo.combo.setPopupVisible(false);
				}
			}

			if (!campo.getInformacao().getListaValidadoresImpeditivos()
					.isEmpty()) {
				ElementoTabela selecionado = (ElementoTabela) campo.combo
						.getModel().getSelectedItem();
				// Reference comparison: the blocking checks run only when the selected element is
				// a different object from the one the information holds.
				if (selecionado != ((Codigo) campo.getInformacao())
						.getElementoTabela()) {
					if (campo.verificaValidacoesImpeditivas(selecionado)) {
						campo.atualizarInformacao();
					} else {
						ElementoTabela elementoTabela = ((Codigo) campo.getInformacao())
								.getElementoTabela();
						if (selecionado != elementoTabela) {
							// restaura a seleção original
							campo.combo.getModel()
									.setSelectedItem(elementoTabela);

							((ElementoComboBoxModel) campo.combo.getModel())
									.filter(null);
						}
						// Leaves early, so a rejected choice skips chamaValidacao and the caret
						// reset.
						return;
					}

				}
			}
			campo.chamaValidacao();

			if (campo.combo.getSelectedIndex() != -1) {
				campo.combo.getEditorTexto().setCaretPosition(0);
			}
		}
	}
}
