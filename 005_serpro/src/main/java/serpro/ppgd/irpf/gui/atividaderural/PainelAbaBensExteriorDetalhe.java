/*
 * Shows a form for one rural asset abroad (BemARExterior), with country and code fields, a
 * description memo and a value field in a bordered white panel under a "Dados do Bem" title. The
 * constructor builds and lays out the components, then stores the asset and passes its country,
 * code, description and value objects to the fields, with focus requested on the description. The
 * overrides give PainelDemonstrativoAb its title, icon, help topic and focus field, and the way
 * back to the list of foreign assets.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.AppUtil;
import classes.CampoInformacao;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditMemo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.atividaderural.exterior.BemARExterior;
import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.GerenciadorFoco;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Painel com os campos para inclusão / alteração de dados de bens rurais no Exterior.
 */
public class PainelAbaBensExteriorDetalhe extends PainelDemonstrativoAb {

	/**
	 * The asset being shown; only the constructor assigns it and only inicializar reads it.
	 */
	private BemARExterior bem = null;
	private CampoInformacao campoCodigo;
	private JEditMemo campoDiscriminacao;
	private JEditValor campoValor;
	private JPanel painelDados;
	private JLabel labelCodigo;
	private JLabel labelDiscriminacao;
	private CampoInformacao campoPais;
	private JLabel labelPais;
	private JLabel labelTitulo;
	private JLabel labelValor;

	/**
	 * initComponents must run before inicializar so the fields exist, and bem must be set between
	 * the two calls because inicializar reads it. A null bem fails at bem.getPais().
	 */
	public PainelAbaBensExteriorDetalhe(BemARExterior bem) {
		super();
		PlataformaPPGD.getPlataforma().setHelpID(this, "ARBens");
		initComponents();
		this.bem = bem;
		inicializar();		
	}

	private void initComponents() {
		labelTitulo = new JLabel();
		painelDados = new JPanel();
		labelCodigo = new JLabel();
		campoCodigo = new CampoInformacao();
		labelDiscriminacao = new JLabel();
		campoDiscriminacao = new JEditMemo();
		labelValor = new JLabel();
		campoValor = new JEditValor();
		campoPais = new CampoInformacao();
		labelPais = new JLabel();
		setBackground(new Color(241, 245, 249));
		setForeground(new Color(255, 255, 255));
		// Style 1 is Font.BOLD for the title; the four field labels use plain style 0 at size 11.
		labelTitulo.setFont(new Font("Arial", 1, 12)); // NOI18N
		labelTitulo.setForeground(new Color(0, 74, 106));
		labelTitulo.setText("Dados do Bem");
		painelDados.setBackground(new Color(255, 255, 255));
		painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		labelCodigo.setFont(new Font("Arial", 0, 11)); // NOI18N
		labelCodigo.setForeground(new Color(89, 89, 89));
		// The code and country labels are linked to their fields for accessibility; the
		// description and value labels are not.
		labelCodigo.setLabelFor(campoCodigo);
		labelCodigo.setText("Código");
		labelDiscriminacao.setFont(new Font("Arial", 0, 11)); // NOI18N
		labelDiscriminacao.setForeground(new Color(89, 89, 89));
		labelDiscriminacao.setText("Discriminação");
		// Caps the description memo at 512 characters.
		campoDiscriminacao.setMaxChars(512);
		labelValor.setFont(new Font("Arial", 0, 11)); // NOI18N
		labelValor.setForeground(new Color(89, 89, 89));
		labelValor.setText("Valor");
		labelPais.setFont(new Font("Arial", 0, 11)); // NOI18N
		labelPais.setForeground(new Color(89, 89, 89));
		labelPais.setLabelFor(campoPais);
		labelPais.setText("País");
		GroupLayout painelDadosLayout = new GroupLayout(painelDados);
		painelDados.setLayout(painelDadosLayout);
		// The country and code fields share one column at a fixed 659 px, followed by a 12 px gap.
		// The memo starts at 671 px and can widen without limit. The value field is fixed at 170
		// px with a stretchable trailing gap of at least 513 px, so all rows end at about the same
		// width.
		painelDadosLayout.setHorizontalGroup(
			painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
			.add(painelDadosLayout.createSequentialGroup()
				.addContainerGap()
				.add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
					.add(painelDadosLayout.createSequentialGroup()
						.add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
							.add(campoPais, GroupLayout.PREFERRED_SIZE, 659, GroupLayout.PREFERRED_SIZE)
							.add(labelPais)
							.add(campoCodigo, GroupLayout.PREFERRED_SIZE,659,GroupLayout.PREFERRED_SIZE).add(labelCodigo))
						.add(12, 12, 12))
					.add(painelDadosLayout.createSequentialGroup()
						.add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
							.add(campoDiscriminacao, GroupLayout.DEFAULT_SIZE, 671, Short.MAX_VALUE)
							.add(labelDiscriminacao))
						.addContainerGap())
					.add(painelDadosLayout.createSequentialGroup()
						.add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
							.add(campoValor, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
							.add(labelValor))
						.addContainerGap(513, Short.MAX_VALUE)))));
		// Stacks the fields top to bottom as country, code, description and value. Labels sit 2 px
		// above their fields, except the code label, which sits 1 px above. The memo is fixed at
		// 103 px high, and a bottom gap absorbs any extra height.
		painelDadosLayout.setVerticalGroup(
			painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
			.add(painelDadosLayout.createSequentialGroup()
				.addContainerGap()
				.add(labelPais)
				.add(2, 2, 2)
				.add(campoPais, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(labelCodigo)
				.add(1, 1, 1)
				.add(campoCodigo, GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(labelDiscriminacao)
				.add(2, 2, 2)
				.add(campoDiscriminacao, GroupLayout.PREFERRED_SIZE,103,GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(labelValor)
				.add(2, 2, 2)
				.add(campoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE,Short.MAX_VALUE)));
		// The accessible names repeat the label texts for all four fields.
		campoCodigo.getAccessibleContext().setAccessibleName("Código");
		campoDiscriminacao.getAccessibleContext().setAccessibleName("Discriminação");
		campoValor.getAccessibleContext().setAccessibleName("Valor");
		campoPais.getAccessibleContext().setAccessibleName("País");
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The outer layout keeps painelDados at its preferred size, with stretchable margins to
		// its right and below it.
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(layout.createParallelGroup(GroupLayout.LEADING)
					.add(painelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(labelTitulo))
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(labelTitulo)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(painelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE,Short.MAX_VALUE)));
	}

	/**
	 * Requires bem to be set; fills the fields in the same top-down order as the layout.
	 */
	private void inicializar() {
		campoPais.setInformacao(bem.getPais());
		campoCodigo.setInformacao(bem.getCodigo());
		campoDiscriminacao.setInformacao(bem.getDiscriminacao());
		campoValor.setInformacao(bem.getValor());
		
		// Initial focus goes to the memo's inner focus component, while getCampoFoco reports the
		// country field.
		GerenciadorFoco.solicitarFoco(campoDiscriminacao.getComponenteFoco());
	}

	/**
	 * Returns to the list by showing a new PainelBensAR for "Exterior", the string that
	 * PainelAbaBensExteriorLista.getLocalidade returns.
	 */
	@Override
	public final void abrirLista() {
		ComparativoUtil.exibirPainel(new PainelBensAR("Exterior"));
	}

	/**
	 * The country field is the first field in the layout and is the one reported to the framework.
	 */
	@Override
	public final JComponent getCampoFoco() {
		return this.campoPais;
	}

	@Override
	public final ImageIcon getIcone() {
		return AppUtil.carregarIcone("/icones/png40px/AR_bens.png");
	}

	@Override
	public final String getTitulo() {
		return "Bens da Atividade Rural";
	}

	@Override
	public final boolean isEditavel() {
		return true;
	}

	@Override
	public final boolean permiteAjuda() {
		return true;
	}

	/**
	 * The same "ARBens" ID that the constructor registers.
	 */
	@Override
	public final String getIdAjuda() {
		return "ARBens";
	}
}
