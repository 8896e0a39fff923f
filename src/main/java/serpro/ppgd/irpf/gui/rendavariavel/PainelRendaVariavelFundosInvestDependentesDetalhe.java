/*
 * Detail panel for one dependent's investment-fund entries: a bold title over a bordered area with
 * a CPF editor bound to the dependents table, above a scroll pane showing a
 * PainelFundosInvestimentosLista. The constructor lays out the components, loads the item's fund
 * collection into the list and its CPF into the editor. It then hides the info icon and attaches
 * FundosDependentesFocusListener, which reads the package-visible cpfField and iconeInfo. setItem
 * swaps in another dependent. onPrimaryAction shows the PainelDadosRendaVariavelFundosInvest panel
 * by class name.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.ComponenteEditor;
import classes.EditorCampoCpf;
import classes.IconLoader;
import classes.Tabelas;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente;

public class PainelRendaVariavelFundosInvestDependentesDetalhe extends PainelDemonstrativoAb {
	
	private ItemFundosInvestimentosDependente itemFundosDependente;

	public PainelRendaVariavelFundosInvestDependentesDetalhe(ItemFundosInvestimentosDependente itemFundosDependente) {
		// The help ID FII matches the string getHelpText returns.
		PlataformaPPGD.getPlataforma().setHelpID(this, "FII");
		labelTitulo = new JLabel();
		painelBorda = new JPanel();
		scrollLista = new JScrollPane();
		listaFundos = new PainelFundosInvestimentosLista();
		labelDependente = new JLabel();
		iconeInfo = new JLabel();
		cpfField = new EditorCampoCpf();
		setBackground(new Color(241, 245, 249));
		// Style 1 is Font.BOLD, giving a bold 12-point Arial title.
		labelTitulo.setFont(new Font("Arial", 1, 12));
		labelTitulo.setForeground(new Color(0, 74, 106));
		labelTitulo.setText("Ganhos Líquidos ou Perdas");
		painelBorda.setBackground(new Color(255, 255, 255));
		painelBorda.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		scrollLista.setViewportView(listaFundos);
		labelDependente.setText("Dependente:");
		labelDependente.setVerticalAlignment(SwingConstants.BOTTOM);
		iconeInfo.setIcon(new ImageIcon(getClass().getResource("/icones/png10px/info.png")));
		cpfField.setTabela(Tabelas.getTabelaDependentes());
		GroupLayout painelBordaLayout = new GroupLayout(painelBorda);
		painelBorda.setLayout(painelBordaLayout);
		// Horizontally, the CPF editor is fixed at 424 with a 205 gap after it, and the label row
		// ends with a 519 gap. The list's scroll pane starts at 629 and can grow without bound.
		painelBordaLayout.setHorizontalGroup(painelBordaLayout.createParallelGroup(GroupLayout.LEADING).add(painelBordaLayout
			.createSequentialGroup().addContainerGap().add(painelBordaLayout.createParallelGroup(GroupLayout.LEADING)
			.add(painelBordaLayout.createSequentialGroup().add(labelDependente).addPreferredGap(LayoutStyle.RELATED).add(iconeInfo)
				.add(519, 519, 519)).add(painelBordaLayout.createSequentialGroup()
				.add(cpfField, GroupLayout.PREFERRED_SIZE, 424, GroupLayout.PREFERRED_SIZE).add(205, 205, 205)).add(scrollLista,
				GroupLayout.DEFAULT_SIZE, 629, Short.MAX_VALUE)).addContainerGap()));
		// Vertically, the list's height is fixed at 298, and the trailing container gap takes up
		// any extra height.
		painelBordaLayout.setVerticalGroup(painelBordaLayout.createParallelGroup(GroupLayout.LEADING).add(painelBordaLayout
			.createSequentialGroup().addContainerGap().add(painelBordaLayout.createParallelGroup(GroupLayout.CENTER).add(
				labelDependente, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE).add(iconeInfo)).addPreferredGap(
				LayoutStyle.RELATED)
			.add(cpfField, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(
				scrollLista, GroupLayout.PREFERRED_SIZE, 298, GroupLayout.PREFERRED_SIZE).addContainerGap(-1, Short.MAX_VALUE)));
		// Linking sizes gives the icon and label the same height.
		painelBordaLayout.linkSize(new Component[] {
				iconeInfo, labelDependente }, GroupLayout.VERTICAL);
		GroupLayout painelDetalheDependentesLayout = new GroupLayout(this);
		setLayout(painelDetalheDependentesLayout);
		painelDetalheDependentesLayout
				.setHorizontalGroup(painelDetalheDependentesLayout.createParallelGroup(GroupLayout.LEADING).add(painelDetalheDependentesLayout
						.createSequentialGroup().addContainerGap().add(painelDetalheDependentesLayout.createParallelGroup(
								GroupLayout.LEADING).add(painelBorda, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE).add(labelTitulo))
						.addContainerGap()));
		painelDetalheDependentesLayout.setVerticalGroup(painelDetalheDependentesLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelDetalheDependentesLayout.createSequentialGroup().addContainerGap().add(labelTitulo).addPreferredGap(
						LayoutStyle.RELATED).add(painelBorda, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE).addContainerGap()));
		
		// The item must be stored before atualizarCpf reads it. A null item already throws at
		// getFundosInvestimentos on the next call.
		this.itemFundosDependente = itemFundosDependente;
		
		listaFundos.setColecao(itemFundosDependente.getFundosInvestimentos());
		
		atualizarCpf();
		
		// The icon stays hidden until the focus listener finds an empty CPF field.
		iconeInfo.setVisible(false);
		Object componente = cpfField.getComponenteEditor();
		ComponenteEditor editorCpf = (ComponenteEditor)componente;
		// The cast assumes getComponenteEditor returns a ComponenteEditor. The listener goes on the
		// inner field.
		editorCpf.getCampo().addFocusListener(new FundosDependentesFocusListener(this));
	}
	
	/**
	 * Copies the current item's CPF into the editor, at construction and after each setItem.
	 */
	private void atualizarCpf() {
		cpfField.setInformacao(itemFundosDependente.getCpf());
	}

	@Override
	public final JComponent getComponent() {
		return cpfField;
	}

	@Override
	public final void onPrimaryAction() {
		DeclarationSaver.exibirPainel(PainelDadosRendaVariavelFundosInvest.class.getName());
	}

	@Override
	public final ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png40px/RV_invimob.png");
	}
	
	@Override
	public final String getTitulo() {
		return "Renda Variável - Operações de Fundos de Investimento Imobiliário - Dependentes";
	}

	@Override
	public final boolean possuiBotaoOk() {
		return true;
	}
	
	@Override
	public final String getHelpText() {
		return "FII";
	}
	
	/**
	 * Reuses the panel for another dependent: it replaces the list's collection, rebinds the CPF
	 * editor to the dependents table and refills its CPF. A null item throws at
	 * getFundosInvestimentos.
	 */
	public final void setItem(ItemFundosInvestimentosDependente itemFundosDependente) {
		this.itemFundosDependente = itemFundosDependente;
        listaFundos.setColecao(itemFundosDependente.getFundosInvestimentos());
        cpfField.setTabela(Tabelas.getTabelaDependentes());
        atualizarCpf();
	}
	
	/**
	 * Package-visible so FundosDependentesFocusListener can read the CPF value and toggle the
	 * icon.
	 */
	JLabel iconeInfo;
    EditorCampoCpf cpfField;
	private JLabel labelDependente;
	private JLabel labelTitulo;
	private JPanel painelBorda;
	private JScrollPane scrollLista;
	private PainelFundosInvestimentosLista listaFundos;
}
