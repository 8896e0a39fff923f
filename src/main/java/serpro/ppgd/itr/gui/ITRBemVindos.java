package serpro.ppgd.itr.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolTip;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

import classes.IconLoader;
import classes.OuvinteCicloDeclaracao;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.acoes.NovaDeclaracaoAction;
import serpro.ppgd.itr.gui.dialogs.PainelAbrirDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;

/**
 * Tela de boas-vindas, mostrada sem declaração aberta: as declarações gravadas usadas por último
 * (duplo clique ou "Abrir" abre a selecionada), uma nova declaração e a lista de todas as
 * declarações gravadas.
 */
public class ITRBemVindos extends JPanel implements Painel, OuvinteCicloDeclaracao {

	private static final long serialVersionUID = 1L;

	private static final String[] COLUNAS = { "NIRF", "Nome do Imóvel", "CPF/CNPJ", "Contribuinte", "Último acesso" };

	private final List<IdentificadorDeclaracao> declaracoes = new ArrayList<IdentificadorDeclaracao>();

	private final AbstractTableModel modelo = new AbstractTableModel() {
		private static final long serialVersionUID = 1L;

		public int getRowCount() {
			return declaracoes.size();
		}

		public int getColumnCount() {
			return COLUNAS.length;
		}

		@Override
		public String getColumnName(int coluna) {
			return COLUNAS[coluna];
		}

		public Object getValueAt(int linha, int coluna) {
			IdentificadorDeclaracao id = declaracoes.get(linha);
			switch (coluna) {
			case 0:
				return id.getNirf().formatado();
			case 1:
				return id.getNomeImovel().formatado();
			case 2:
				return id.getNiContribuinte().formatado();
			case 3:
				return id.getNomeContribuinte().formatado();
			default:
				return id.getDataUltimoAcesso().formatado();
			}
		}
	};

	/** Linha da tabela sob o mouse quando a dica foi pedida. */
	private int linhaDica = -1;

	private final JTable tabela = new JTable(modelo) {
		private static final long serialVersionUID = 1L;

		@Override
		public String getToolTipText(MouseEvent evento) {
			linhaDica = rowAtPoint(evento.getPoint());
			return linhaDica < 0 ? null : String.valueOf(getValueAt(linhaDica, 0));
		}

		@Override
		public JToolTip createToolTip() {
			return linhaDica < 0 ? super.createToolTip() : criarDicaStatus(declaracoes.get(convertRowIndexToModel(linhaDica)));
		}
	};

	private final JButton botaoAbrir = new JButton("Abrir");

	public ITRBemVindos() {
		super(new BorderLayout(0, 10));
		setBackground(new Color(240, 245, 240));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		JLabel mensagem = new JLabel("<html>Programa para preenchimento da Declaração do Imposto sobre a Propriedade "
				+ "Territorial Rural - DITR " + ConstantesGlobais.EXERCICIO + ".<br><br>Declarações usadas recentemente:</html>");
		mensagem.setFont(new Font("Arial", Font.PLAIN, 12));
		add(mensagem, BorderLayout.NORTH);
		tabela.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tabela.getTableHeader().setReorderingAllowed(false);
		tabela.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evento) {
				if (evento.getClickCount() == 2 && tabela.rowAtPoint(evento.getPoint()) >= 0) {
					abrirSelecionada();
				}
			}
		});
		tabela.getSelectionModel().addListSelectionListener(e -> botaoAbrir.setEnabled(tabela.getSelectedRow() >= 0));
		add(new JScrollPane(tabela), BorderLayout.CENTER);
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 0));
		botoes.setOpaque(false);
		botaoAbrir.setEnabled(false);
		botaoAbrir.addActionListener(e -> abrirSelecionada());
		JButton botaoNova = new JButton(new NovaDeclaracaoAction());
		botaoNova.setText("Nova Declaração");
		JButton botaoTodas = new JButton("Todas as Declarações...");
		botaoTodas.addActionListener(e -> IconLoader.exibirDialogo(new PainelAbrirDeclaracao(), true, "Abrir Declaração", false));
		botoes.add(botaoAbrir);
		botoes.add(botaoNova);
		botoes.add(botaoTodas);
		add(botoes, BorderLayout.SOUTH);
		atualizarLista();
	}

	/** Lê de novo as declarações usadas por último. */
	public void atualizarLista() {
		declaracoes.clear();
		ITRFacade.verificaIdDeclaracoes();
		declaracoes.addAll(ITRFacade.getListaDeclaracoesRecentes());
		modelo.fireTableDataChanged();
		botaoAbrir.setEnabled(false);
	}

	/**
	 * A dica de status de uma declaração da lista: original ou retificadora, gravada para entrega
	 * ou transmitida, CPF/CNPJ do contribuinte.
	 */
	static StatusDeclaracaoToolTip criarDicaStatus(IdentificadorDeclaracao id) {
		int situacao = ITRFacade.obterStatusIdImovel(id) == 3 ? 2
				: new File(ITRFacade.obterPastaPadraoGravadas(), ITRFacade.obterNomeArquivoDec(id)).isFile() ? 1 : 0;
		StatusDeclaracaoToolTip dica = new StatusDeclaracaoToolTip(Logico.SIM.equals(id.getRetificadora().asString()) ? 2 : 1,
				situacao, id.getNiContribuinte().naoFormatado());
		dica.setPreferredSize(dica.getLayout().preferredLayoutSize(dica));
		return dica;
	}

	/** Abre a declaração selecionada. */
	void abrirSelecionada() {
		int linha = tabela.getSelectedRow();
		if (linha >= 0) {
			GerenciadorNavegacaoItr.abrirDeclaracao(declaracoes.get(linha), true);
		}
	}

	public JTable getTabela() {
		return tabela;
	}

	public String getTitulo() {
		return "<html>Bem-vindo ao ITR " + ConstantesGlobais.EXERCICIO + "</html>";
	}

	public void antesDeExibir() {
		atualizarLista();
	}

	public void depoisDeExibir() {
	}

	public boolean podeFechar() {
		return true;
	}

	public String getNomeAjuda() {
		return "Abrir uma Declaração";
	}

	public boolean isValido() {
		return true;
	}

	public boolean temAlteracoes() {
		return false;
	}

	public boolean isSomenteLeitura() {
		return true;
	}

	public void voltar() {
	}

	public void avancar() {
	}

	public boolean podeTrocarPainel() {
		return true;
	}

	public void aoSair() {
	}

	public void descarregar() {
	}

	public JComponent getComponenteFoco() {
		return tabela;
	}

	public ImageIcon getIcone() {
		return null;
	}

	public void aplicarEstado(String estado, boolean status) {
	}

	public String getNomeAba() {
		return null;
	}

	public void aoCarregarDeclaracao() {
	}

	public void aoFecharDeclaracao() {
		atualizarLista();
	}

	public void aoSalvarDeclaracao() {
	}

	public void aoAtualizar() {
		atualizarLista();
	}
}
