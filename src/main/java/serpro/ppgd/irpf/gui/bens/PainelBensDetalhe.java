package serpro.ppgd.irpf.gui.bens;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCEP;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditMemo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.bens.ColecaoItemPercentualParticipacaoInventario;
import serpro.ppgd.irpf.bens.ItemPercentualParticipacaoInventario;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Informacao;

/**
 * One asset of the ficha "Bens e Direitos": code, country, description, where the real estate in
 * Brazil lies and its registry, the values at the end of both years and, in an estate declaration,
 * the heirs' shares. The asset's observers enable the address fields (real estate in Brazil) and
 * the registry fields (registrable real estate) as the code and the country change; the fields
 * follow. OK goes back to the list.
 */
public class PainelBensDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private static final String[] TITULOS_PARTICIPACOES = { "Item", "CPF/CNPJ do herdeiro", "Percentual de participa\u00e7\u00e3o" };

	private final Bem bem;

	private final JEditCodigo campoCodigo = new JEditCodigo();
	final JEditCodigo campoPais = new JEditCodigo();
	private final JEditMemo campoDiscriminacao = new JEditMemo();
	final JEditAlfa campoLogradouro = new JEditAlfa();
	private final JEditAlfa campoNumero = new JEditAlfa();
	private final JEditAlfa campoComplemento = new JEditAlfa();
	private final JEditAlfa campoBairro = new JEditAlfa();
	private final JEditCodigo campoUf = new JEditCodigo();
	private final JEditCodigo campoMunicipio = new JEditCodigo();
	private final JEditCEP campoCep = new JEditCEP();
	final JButtonGroupPanel grupoRegistrado = new JButtonGroupPanel();
	final JEditAlfa campoMatricula = new JEditAlfa();
	private final JEditAlfa campoCartorio = new JEditAlfa();
	private final JEditValor campoValorAnterior = new JEditValor();
	final JEditValor campoValorAtual = new JEditValor();

	/** The heirs' shares of the asset (estate declarations only). */
	final JTable tabelaParticipacoes;

	private final JPanel painelDados = new JPanel(new GridBagLayout());

	private int linha;

	public PainelBensDetalhe(Bem bem) {
		this.bem = bem;
		PlataformaPPGD.getPlataforma().setHelpID(this, "ficha_bens");
		formulario(painelDados);

		campoCodigo.setInformacao(bem.getCodigo());
		campoPais.setInformacao(bem.getPais());
		campoDiscriminacao.setInformacao(bem.getDiscriminacao());
		campoLogradouro.setInformacao(bem.getLogradouro());
		campoNumero.setInformacao(bem.getNumero());
		campoComplemento.setInformacao(bem.getComplemento());
		campoBairro.setInformacao(bem.getBairro());
		campoUf.setInformacao(bem.getUf());
		campoMunicipio.setInformacao(bem.getMunicipio());
		campoCep.setInformacao(bem.getCep());
		grupoRegistrado.setInformacao(bem.getRegistrado());
		campoMatricula.setInformacao(bem.getMatricula());
		campoCartorio.setInformacao(bem.getNomeCartorio());
		campoValorAnterior.setInformacao(bem.getValorExercicioAnterior());
		campoValorAtual.setInformacao(bem.getValorExercicioAtual());

		grupoRegistrado.setOpaque(false);
		grupoRegistrado.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		grupoRegistrado.add(opcao("Sim", Bem.IMOVEL_REGISTRADO_SIM));
		grupoRegistrado.add(opcao("N\u00e3o", "2"));
		campoDiscriminacao.setPreferredSize(new Dimension(420, 70));

		linha(rotulo("C\u00f3digo"), campoCodigo);
		linha(rotulo("Localiza\u00e7\u00e3o (pa\u00eds)"), campoPais);
		linha(rotulo("Discrimina\u00e7\u00e3o"), campoDiscriminacao);
		secao("Im\u00f3vel no Brasil");
		linha(rotulo("Logradouro"), campoLogradouro);
		linha(rotulo("N\u00famero"), curto(campoNumero, 80));
		linha(rotulo("Complemento"), campoComplemento);
		linha(rotulo("Bairro/Distrito"), campoBairro);
		linha(rotulo("UF"), curto(campoUf, 200));
		linha(rotulo("Munic\u00edpio"), campoMunicipio);
		linha(rotulo("CEP"), curto(campoCep, 100));
		linha(rotulo("Registrado em cart\u00f3rio"), grupoRegistrado);
		linha(rotulo("Matr\u00edcula"), curto(campoMatricula, 200));
		linha(rotulo("Nome do cart\u00f3rio"), campoCartorio);
		secao("Situa\u00e7\u00e3o em 31/12");
		linha(rotulo("Do ano anterior (R$)"), curto(campoValorAnterior, 150));
		linha(rotulo("Do ano-calend\u00e1rio (R$)"), curto(campoValorAtual, 150));

		tabelaParticipacoes = new JTable(new ParticipacoesTableModel(bem.getParticipacoesInventario()));
		if (IRPFFacade.getInstancia().getDeclaracao().getIdentificadorDeclaracao().isEspolio()) {
			secao("Participa\u00e7\u00e3o dos herdeiros no invent\u00e1rio");
			linha(new JLabel(), participacoes());
		}
	}

	/** The shares table, with buttons to add and remove a share. */
	private JComponent participacoes() {
		final ColecaoItemPercentualParticipacaoInventario colecao = bem.getParticipacoesInventario();
		final ColecaoTableModel modelo = (ColecaoTableModel) tabelaParticipacoes.getModel();
		JScrollPane rolagem = new JScrollPane(tabelaParticipacoes);
		rolagem.setPreferredSize(new Dimension(420, 100));
		JButton incluir = new JButton("Incluir");
		incluir.addActionListener(e -> {
			colecao.add(colecao.instanciaNovoObjeto());
			modelo.fireTableDataChanged();
		});
		JButton excluir = new JButton("Excluir");
		excluir.addActionListener(e -> {
			int selecionada = tabelaParticipacoes.getSelectedRow();
			if (selecionada < 0) {
				IconLoader.exibirMensagemErro("ErroSelecioneItem");
				return;
			}
			if (tabelaParticipacoes.isEditing()) {
				tabelaParticipacoes.getCellEditor().cancelCellEditing();
			}
			colecao.remove(colecao.recuperarLista().get(selecionada));
			modelo.fireTableDataChanged();
		});
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		botoes.setOpaque(false);
		botoes.add(incluir);
		botoes.add(excluir);
		JPanel painel = new JPanel(new java.awt.BorderLayout(0, 4));
		painel.setOpaque(false);
		painel.add(rolagem, java.awt.BorderLayout.CENTER);
		painel.add(botoes, java.awt.BorderLayout.SOUTH);
		return painel;
	}

	/** The heirs' shares, one a row; CPF/CNPJ and percentage are typed in the cells. */
	private static final class ParticipacoesTableModel extends ColecaoTableModel {

		private static final long serialVersionUID = 1L;

		ParticipacoesTableModel(ColecaoItemPercentualParticipacaoInventario colecao) {
			super(colecao);
		}

		@Override
		public int getColumnCount() {
			return TITULOS_PARTICIPACOES.length;
		}

		@Override
		public Informacao getInformacao(int linha, int coluna) {
			ItemPercentualParticipacaoInventario item = (ItemPercentualParticipacaoInventario) ((ColecaoItemPercentualParticipacaoInventario) getColecao())
					.recuperarLista().get(linha);
			switch (coluna) {
			case 1:
				return item.getNi();
			case 2:
				return item.getPercentual();
			default:
				return super.getInformacao(linha, coluna);
			}
		}

		@Override
		public Object getValueAt(int linha, int coluna) {
			Informacao informacao = getInformacao(linha, coluna);
			return informacao == null ? "" : informacao.formatado();
		}

		@Override
		public boolean isCellEditable(int linha, int coluna) {
			return coluna > 0;
		}

		@Override
		public String getColumnName(int coluna) {
			return TITULOS_PARTICIPACOES[coluna];
		}
	}

	/** The field at its own width, left in its row. */
	private static JComponent curto(JComponent campo, int largura) {
		campo.setPreferredSize(new Dimension(largura, campo.getPreferredSize().height));
		return campo;
	}

	private void secao(String titulo) {
		JLabel label = new JLabel(titulo);
		label.setFont(new Font("Arial", Font.BOLD, 11));
		label.setForeground(new Color(0, 74, 106));
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = linha++;
		c.gridwidth = 2;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(10, 8, 2, 8);
		painelDados.add(label, c);
	}

	private void linha(JLabel label, JComponent campo) {
		label.setLabelFor(campo);
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = linha++;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(3, 8, 3, 8);
		painelDados.add(label, c);
		c.gridx = 1;
		c.weightx = 1;
		if (!campo.isPreferredSizeSet()) {
			c.fill = GridBagConstraints.HORIZONTAL;
		}
		painelDados.add(campo, c);
	}

	@Override
	public boolean possuiBotaoOk() {
		return true;
	}

	/** OK: back to the list of assets. */
	@Override
	public void onPrimaryAction() {
		if (tabelaParticipacoes.isEditing()) {
			tabelaParticipacoes.getCellEditor().stopCellEditing();
		}
		DeclarationSaver.exibirPainel(ComandosTelas.BENS_PANEL);
	}

	@Override
	public String getTitulo() {
		return "Bens e Direitos";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_bens.png");
	}

	@Override
	public JComponent getComponent() {
		return campoCodigo;
	}

	@Override
	public String getHelpText() {
		return "ficha_bens";
	}
}
