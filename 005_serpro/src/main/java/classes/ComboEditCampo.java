/*
 * Edits an NI field through a CampoComboBox, which serves as both editor and focus component. Each
 * action on the combo writes the chosen value back into the field through updateValue. In the
 * other direction, setItens and a "ComboReiniciado" notification on the field's observers copy the
 * field's formatted content into the combo text. Enabled, read-only and font changes go straight
 * to the combo.
 */
package classes;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.List;

import javax.swing.JComponent;

import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.PainelBotao;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.NI;

public final class ComboEditCampo extends JEditCampo implements ActionListener {
	protected CampoComboBox combo;

	public ComboEditCampo() {
		super(new NI());
		initListeners();
	}

	/**
	 * The combo must already exist here, since buildComponente creates it. Subscribing to the
	 * field's own observers is what routes "ComboReiniciado" to implementacaoPropertyChange.
	 */
	private void initListeners() {
		combo.addActionListener(this);
		combo.getTextField().addFocusListener(new CampoComboFocusListener(this));
		getInformacao().getObservadores().addPropertyChangeListener("ComboReiniciado", this);
	}

	/**
	 * With a selected item the field gets that item's first content column; with nothing selected,
	 * empty text gives "" and any other typed text gives "-1". For example, typing text that
	 * selects no item stores "-1".
	 */
	public final void updateValue() {
		final ElementoTabela selItem;
		if ((selItem = (ElementoTabela)combo.getSelectedItem()) != null)
			this.campo.setConteudo(selItem.getConteudo(0));
		else if (this.combo.getTextField().getText().isEmpty())
			this.campo.setConteudo("");
		else
			this.campo.setConteudo("-1");
	}

	protected final void buildComponente() {
		JButtonMensagem btn;
		removeAll();
		setLayout(new BorderLayout());
		// Reusing an existing combo on rebuild keeps the listeners added by initListeners attached
		// to the component that is placed back in the layout.
		if (combo == null)
			combo = new CampoComboBox();
		add(combo, "Center");
		if ((btn = getButtonMensagem()) != null)
			add(new PainelBotao(btn), "East");
	}

	public final JComponent getComponenteEditor() {
		return combo;
	}

	public final JComponent getComponenteFoco() {
		return combo;
	}

	protected final void habilitadoPropertyChange(final boolean newValue) {
		combo.setEnabled(newValue);
	}

	public final void implementacaoPropertyChange(final PropertyChangeEvent evt) {
		if (evt.getPropertyName() != null && evt.getPropertyName().equals("ComboReiniciado"))
			informacaoModificada();
	}

	protected final void informacaoModificada() {
		combo.setTexto(((NI)campo).getConteudoFormatado());
	}

	public final void setItens(List itens) {
		if (itens != null) {
			combo.setModel(new ListComboBoxModel(itens));
			// A null list changes nothing, and an empty list installs its model but leaves the
			// selection alone. Otherwise a filled field is shown as text, and an empty one clears
			// the selection with index -1.
			if (!itens.isEmpty()) {
				NI emp = (NI)campo;
				if (!emp.isVazio())
					informacaoModificada();
				else
					combo.setSelectedIndex(-1);
			}
		}
	}

	protected final void readOnlyPropertyChange(final boolean newValue) {
		combo.setEnabled(!newValue);
	}

	public final void setEstiloFonte(final int estilo) {
		final Font fnt;
		combo.setFont((fnt = combo.getFont()).deriveFont(estilo));
	}

	public final void setIncrementoTamanhoFonte(final int aIncrTamanhoFonte) {
		incrementoTamanhoFonte = aIncrTamanhoFonte;
		final Font fontAtual = combo.getFont();
		// -1F marks that no base size is stored yet, so increments stay relative to the first
		// size. For example, base 12 with increment 2 gives 14, and a later increment of 4 gives
		// 16, not 18.
		if (tamanhoOriginal == -1F)
			tamanhoOriginal = fontAtual.getSize2D();

		combo.setFont(fontAtual.deriveFont(tamanhoOriginal + aIncrTamanhoFonte));
	}

	public final int getIncrementoTamanhoFonte() {
		return incrementoTamanhoFonte;
	}

	public final void conteudoPropertyChange(final PropertyChangeEvent evt) {}

	public final void actionPerformed(final ActionEvent e) {
		// While the field's list of impeditive validators is not empty, combo actions leave the
		// field's content unchanged.
		if (!this.getInformacao().getListaValidadoresImpeditivos().isEmpty())
			return;
		updateValue();
	}
	
}
