package serpro.ppgd.itr.gui.aquisicaoalienacao;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import classes.IconLoader;

import serpro.ppgd.gui.xbeans.JEditCNPJ;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditNirf;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.aquisicaoalienacao.AquisicaoAlienacao;
import serpro.ppgd.itr.aquisicaoalienacao.InformacaoAquisicaoAlienacao;
import serpro.ppgd.itr.aquisicaoalienacao.InformacaoDesapropriacao;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.PainelDeclaracaoAb;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Ficha "Aquisição e Alienação": as aquisições totais e parciais, as alienações parciais e as
 * desapropriações ou doações ao Poder Público do imóvel no ano, cada uma com data, área e a outra
 * parte; cada grupo inclui e exclui os seus registros.
 */
public class PainelAquisicaoAlienacao extends PainelDeclaracaoAb {

	private static final long serialVersionUID = 1L;

	private static final Color COR_TITULO = new Color(30, 105, 140);

	private JComponent primeiroCampo;

	public PainelAquisicaoAlienacao() {
		super();
		setLayout(new BorderLayout());
		setBackground(new Color(240, 245, 240));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		PlataformaPPGD.getPlataforma().setHelpID(this, getNomeAjuda());
		AquisicaoAlienacao dados = GerenciadorNavegacaoItr.getDeclaracao().getAquisicaoAlienacao();
		JPanel grupos = new JPanel();
		grupos.setOpaque(false);
		grupos.setLayout(new BoxLayout(grupos, BoxLayout.Y_AXIS));
		add(grupos, BorderLayout.NORTH);
		grupos.add(new Grupo("Aquisição total do imóvel no ano", "CPF/CNPJ do alienante", "NIRF do imóvel do alienante", dados.getAquisicaoTotal()));
		grupos.add(new Grupo("Aquisição parcial (área incorporada ao imóvel no ano)", "CPF/CNPJ do alienante", "NIRF do imóvel do alienante",
				dados.getAquisicaoParcial()));
		grupos.add(new Grupo("Alienação parcial (área desmembrada do imóvel no ano)", "CPF/CNPJ do adquirente", "NIRF do imóvel do adquirente",
				dados.getAlienacaoParcial()));
		grupos.add(new Grupo("Desapropriação ou doação ao Poder Público", "CNPJ do desapropriante ou donatário", null, dados.getDesapropriacao()));
	}

	/** Um grupo de registros: as linhas de campos, com Excluir em cada uma, e Incluir. */
	private final class Grupo extends JPanel {

		private static final long serialVersionUID = 1L;

		private final String rotuloNi;

		private final String rotuloNirf;

		private final Colecao colecao;

		private final JPanel linhas = new JPanel(new GridLayout(0, 1, 0, 3));

		Grupo(String titulo, String rotuloNi, String rotuloNirf, Colecao colecao) {
			super(new BorderLayout(0, 4));
			this.rotuloNi = rotuloNi;
			this.rotuloNirf = rotuloNirf;
			this.colecao = colecao;
			setBackground(new Color(254, 254, 254));
			setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)), titulo,
					TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 11), COR_TITULO));
			linhas.setOpaque(false);
			add(linhas, BorderLayout.CENTER);
			JPanel botoes = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			botoes.setOpaque(false);
			JButton incluir = new JButton("Incluir");
			incluir.addActionListener(e -> {
				colecao.novoObjeto();
				montar();
			});
			botoes.add(incluir);
			add(botoes, BorderLayout.SOUTH);
			montar();
		}

		/** Uma linha de campos por registro da coleção. */
		void montar() {
			linhas.removeAll();
			JPanel cabecalho = new JPanel(new GridLayout(1, 0, 6, 0));
			cabecalho.setOpaque(false);
			cabecalho.add(rotulo("Data"));
			cabecalho.add(rotulo("Área (ha)"));
			cabecalho.add(rotulo(rotuloNi));
			cabecalho.add(rotulo(rotuloNirf == null ? "" : rotuloNirf));
			cabecalho.add(new JLabel());
			linhas.add(cabecalho);
			List itens = colecao.recuperarLista();
			for (Object item : itens) {
				linhas.add(linha((ObjetoNegocio) item));
			}
			revalidate();
			repaint();
		}

		private JPanel linha(final ObjetoNegocio item) {
			JPanel linha = new JPanel(new GridLayout(1, 0, 6, 0));
			linha.setOpaque(false);
			if (item instanceof InformacaoAquisicaoAlienacao) {
				InformacaoAquisicaoAlienacao info = (InformacaoAquisicaoAlienacao) item;
				linha.add(campo(new JEditData(info.getData())));
				linha.add(new JEditValor(info.getArea()));
				linha.add(new JEditNI(info.getNiAlienanteAdquirente()));
				linha.add(new JEditNirf(info.getNirfImovelAlienanteAdquirente()));
			} else {
				InformacaoDesapropriacao info = (InformacaoDesapropriacao) item;
				linha.add(campo(new JEditData(info.getData())));
				linha.add(new JEditValor(info.getArea()));
				linha.add(new JEditCNPJ(info.getCnpjDesaproprianteAdquirente()));
				linha.add(new JLabel());
			}
			JButton excluir = new JButton("Excluir");
			excluir.addActionListener(e -> {
				if (IconLoader.confirmar("111136", new String[] { "registro" })) {
					colecao.remove(item);
					montar();
				}
			});
			linha.add(excluir);
			return linha;
		}

		private JComponent campo(JComponent campo) {
			if (primeiroCampo == null) {
				primeiroCampo = campo;
			}
			return campo;
		}

		private JLabel rotulo(String texto) {
			JLabel rotulo = new JLabel(texto);
			rotulo.setFont(new Font("Arial", Font.PLAIN, 11));
			rotulo.setForeground(new Color(89, 89, 89));
			rotulo.setMinimumSize(new Dimension(40, rotulo.getPreferredSize().height));
			return rotulo;
		}
	}

	@Override
	public String getTitulo() {
		return "<html>Documento de Informação e Atualização Cadastral do ITR - Diac<br>Aquisição e Alienação</html>";
	}

	@Override
	public String getNomeAjuda() {
		return "Preenchimento de Fichas/Aquisição e Alienação";
	}

	@Override
	public ImageIcon getIcone() {
		return IconLoader.carregarIcone("/icones/ITR40x40/imovel.png");
	}

	@Override
	public JComponent getComponenteFoco() {
		return primeiroCampo;
	}

	/** Os registros vazios não ficam na declaração. */
	@Override
	public void limparRegistrosVaziosAoFechar() {
		AquisicaoAlienacao dados = GerenciadorNavegacaoItr.getDeclaracao().getAquisicaoAlienacao();
		dados.getAquisicaoTotal().excluirRegistrosEmBranco();
		dados.getAquisicaoParcial().excluirRegistrosEmBranco();
		dados.getAlienacaoParcial().excluirRegistrosEmBranco();
		dados.getDesapropriacao().excluirRegistrosEmBranco();
	}
}
