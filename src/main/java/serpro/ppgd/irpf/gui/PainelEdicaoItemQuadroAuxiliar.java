/*
 * Builds a Swing form, shown inside a JDialog, that edits the specification text and amount of one
 * ItemQuadroAuxiliar. The constructor records both formatted contents. It then builds the widgets
 * and binds the two editors to the objects returned by the item's getters. OK hides the dialog
 * with no validation step and may add the item to the collection; Cancel may restore the recorded
 * contents first.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ColecaoItemQuadroAuxiliar;
import serpro.ppgd.irpf.ItemQuadroAuxiliar;

public class PainelEdicaoItemQuadroAuxiliar extends JPanel {

	private JPanel painelConteudo;
	private JLabel labelEspecificacao;
	private JEditAlfa campoEspecificacao;
	private JLabel labelValor;
	private JEditValor campoValor;
	private JButton botaoOk;
	private JButton botaoCancelar;

	/**
	 * OK adds the item to colecao only when novo is false; Cancel restores the snapshots only when
	 * novo is true.
	 */
	ItemQuadroAuxiliar item = null;
	ColecaoItemQuadroAuxiliar colecao = null;
	boolean novo = false;

	/**
	 * Captured once in the constructor before binding and never updated afterwards; Cancel passes
	 * them to setConteudo.
	 */
	String conteudoEspecificacao = null;
	String conteudoValor = null;
	/**
	 * White sub-panel that holds the two buttons as one unit in the content layout.
	 */
	private JPanel painelBotoes;

	/**
	 * Creates new PainelEdicaoItemQuadroAuxiliar
	 */
	public PainelEdicaoItemQuadroAuxiliar(ColecaoItemQuadroAuxiliar colecao, ItemQuadroAuxiliar item,	boolean novo) {
		this.item = item;
		this.colecao = colecao;
		this.novo = novo;

		// The item must not be null, or this call throws a NullPointerException; both snapshots
		// are taken before initComponents and the bindings.
		conteudoEspecificacao = this.item.getEspecificacao().getConteudoFormatado();
		conteudoValor = this.item.getValor().getConteudoFormatado();

		// The editors exist only after this call, so the setInformacao lines must follow it.
		initComponents();

		campoEspecificacao.setInformacao(this.item.getEspecificacao());
		campoValor.setInformacao(this.item.getValor());

		
		// Replaces the default forward traversal set of both buttons with plain Tab alone.
		HashSet conj = new HashSet();
		conj.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
		botaoOk.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conj);
		botaoCancelar.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conj);

	}

	//GEN-BEGIN:initComponents
	private void initComponents() {
		painelConteudo = new JPanel();
		campoValor = new JEditValor();
		painelBotoes = new JPanel();
		botaoOk = new JButton();
		botaoCancelar = new JButton();
		labelEspecificacao = new JLabel();
		campoEspecificacao = new JEditAlfa();
		labelValor = new JLabel();

		setBackground(new Color(241, 245, 249));
		painelConteudo.setBackground(new Color(255, 255, 255));
		painelConteudo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		painelBotoes.setBackground(new Color(255, 255, 255));
		botaoOk.setMnemonic('O');
		botaoOk.setText("OK");
		botaoOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				botaoOkActionPerformed(evt);
			}
		});

		botaoCancelar.setMnemonic('C');
		botaoCancelar.setText("Cancelar");
		botaoCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				botaoCancelarActionPerformed(evt);
			}
		});

		// Buttons sit left to right with a related gap between them and flexible space after them.
		GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
		painelBotoes.setLayout(painelBotoesLayout);
		painelBotoesLayout.setHorizontalGroup(
			painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
			.add(painelBotoesLayout.createSequentialGroup()
				.addContainerGap()
				.add(botaoOk)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(botaoCancelar)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		// Both buttons take the width of the wider one, and later the height too.
		painelBotoesLayout.linkSize(new Component[] {botaoCancelar, botaoOk}, GroupLayout.HORIZONTAL);

		// Baseline alignment keeps the two button captions on one text line.
		painelBotoesLayout.setVerticalGroup(
			painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
			.add(painelBotoesLayout.createSequentialGroup()
				.addContainerGap()
				.add(painelBotoesLayout.createParallelGroup(GroupLayout.BASELINE)
					.add(botaoOk)
					.add(botaoCancelar))
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		painelBotoesLayout.linkSize(new Component[] {botaoCancelar, botaoOk}, GroupLayout.VERTICAL);

		// Style 0 is Font.PLAIN; both labels use plain 11-point Arial in grey.
		labelEspecificacao.setFont(new Font("Arial", 0, 11));
		labelEspecificacao.setForeground(new Color(89, 89, 89));
		labelEspecificacao.setText("Especificação:");

		labelValor.setFont(new Font("Arial", 0, 11));
		labelValor.setForeground(new Color(89, 89, 89));
		labelValor.setText("Valor:");

		GroupLayout painelConteudoLayout = new GroupLayout(painelConteudo);
		painelConteudo.setLayout(painelConteudoLayout);
		// First row: a label column, with the specification label fixed at 93 pixels, then a
		// related gap, then fields that grow from 187 pixels. Second row: a 73-pixel indent
		// followed by the button panel.
		painelConteudoLayout.setHorizontalGroup(
			painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
			.add(painelConteudoLayout.createSequentialGroup()
				.add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
					.add(painelConteudoLayout.createSequentialGroup()
						.addContainerGap()
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
							.add(labelEspecificacao, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
							.add(labelValor))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
							.add(campoEspecificacao, GroupLayout.DEFAULT_SIZE, 187, Short.MAX_VALUE)
							.add(campoValor, GroupLayout.DEFAULT_SIZE, 187, Short.MAX_VALUE)))
					.add(painelConteudoLayout.createSequentialGroup()
						.add(73, 73, 73)
						.add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
				.addContainerGap())
		);
		// Each row is 27 pixels by default and may grow; the button panel keeps its preferred
		// height below them.
		painelConteudoLayout.setVerticalGroup(
			painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
			.add(painelConteudoLayout.createSequentialGroup()
				.addContainerGap()
				.add(painelConteudoLayout.createParallelGroup(GroupLayout.CENTER)
					.add(labelEspecificacao, GroupLayout.DEFAULT_SIZE, 27, Short.MAX_VALUE)
					.add(campoEspecificacao, GroupLayout.DEFAULT_SIZE, 27, Short.MAX_VALUE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(painelConteudoLayout.createParallelGroup(GroupLayout.CENTER)
					.add(labelValor, GroupLayout.DEFAULT_SIZE, 27, Short.MAX_VALUE)
					.add(campoValor, GroupLayout.DEFAULT_SIZE, 27, Short.MAX_VALUE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		);

		// Labels and fields all share one height, so both rows stay equal.
		painelConteudoLayout.linkSize(new Component[] {campoEspecificacao, campoValor, labelEspecificacao, labelValor}, GroupLayout.VERTICAL);

		campoValor.getAccessibleContext().setAccessibleName("Valor");
		campoEspecificacao.getAccessibleContext().setAccessibleName("Especificação");

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// Free width goes to the left gap, so the content panel is pushed to the right edge.
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(GroupLayout.TRAILING, layout.createSequentialGroup()
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.add(painelConteudo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap())
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(painelConteudo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addContainerGap())
		);
	}
	//GEN-END:initComponents

	// fecha o dialogo e inclui o item novo na colecao quando especificacao e valor estao preenchidos
	private void botaoOkActionPerformed(ActionEvent evt) {
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		// The root must be a JDialog or the cast above throws ClassCastException. After it is
		// hidden, the item is added only when novo is false and both specification and amount are
		// non-empty. For example, novo false with an empty amount closes without adding, and novo
		// true never adds here.
		if (!novo && !item.getEspecificacao().isVazio() && !item.getValor().isVazio()) {
			colecao.add(item);
		}
	}

	// restaura o conteudo original do item em edicao e fecha o dialogo
	private void botaoCancelarActionPerformed(ActionEvent evt) {
		// When novo is true, both contents go back to the constructor's snapshots before the
		// dialog hides; when false, edits stay in the item.
		if (novo) {
			item.getEspecificacao().setConteudo(conteudoEspecificacao);
			item.getValor().setConteudo(conteudoValor);
		}
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}

}
