package serpro.ppgd.itr.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.IconLoader;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.gui.DeclaracaoTableModel;
import serpro.ppgd.itr.gui.DeclarationTableModel;

/**
 * Entrega de declarações à RFB: para cada declaração selecionada, as pendências são verificadas,
 * o arquivo para entrega é gravado na pasta das gravadas e transmitido.
 */
public class PainelEntregarDeclaracao extends JPanel {

	private static final long serialVersionUID = 1L;

	PainelListaDeclaracao listaDeclaracoes = new PainelListaDeclaracao();

	JButton botaoEntregar = new JButton("Entregar");

	private final JCheckBox certificado = new JCheckBox("Assinar com certificado digital");

	private final JLabel logo = new JLabel();

	public PainelEntregarDeclaracao(String nirf) {
		super(new BorderLayout(0, 8));
		setBackground(new Color(240, 245, 240));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		add(new JLabel("Selecione as declarações a entregar:"), BorderLayout.NORTH);
		DeclaracaoTableModel modelo = new DeclaracaoTableModel(ITRFacade.getListaIdDeclaracoes().itens());
		listaDeclaracoes.getTabela().setModel(new DeclarationTableModel(modelo, listaDeclaracoes.getTabela().getTableHeader()));
		listaDeclaracoes.getTabela().getSelectionModel().addListSelectionListener(new EntregarDeclaracaoSelecaoListener(this));
		listaDeclaracoes.getTabela().addMouseListener(new EntregarDeclaracaoDuploCliqueListener(this));
		add(listaDeclaracoes, BorderLayout.CENTER);
		JPanel rodape = new JPanel(new BorderLayout());
		rodape.setOpaque(false);
		certificado.setOpaque(false);
		certificado.addActionListener(new EntregarDeclaracaoCertificadoListener(this));
		JPanel assinatura = new JPanel(new FlowLayout(FlowLayout.LEFT));
		assinatura.setOpaque(false);
		assinatura.add(certificado);
		assinatura.add(logo);
		rodape.add(assinatura, BorderLayout.NORTH);
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		botaoEntregar.setEnabled(false);
		botaoEntregar.addActionListener(new EntregarDeclaracaoBotaoEntregarListener(this));
		JButton cancelar = new JButton("Cancelar");
		cancelar.addActionListener(e -> IconLoader.fecharPainel(this));
		botoes.add(botaoEntregar);
		botoes.add(cancelar);
		rodape.add(botoes, BorderLayout.SOUTH);
		add(rodape, BorderLayout.SOUTH);
		List declaracoes = modelo.getDeclaracoes();
		for (int i = 0; i < declaracoes.size(); i++) {
			if (((IdentificadorDeclaracao) declaracoes.get(i)).getNirf().asString().equals(nirf)) {
				int linha = listaDeclaracoes.getTabela().convertRowIndexToView(i);
				listaDeclaracoes.getTabela().setRowSelectionInterval(linha, linha);
			}
		}
	}

	/** Com o certificado digital, mostra o seu símbolo ao lado da opção. */
	void alterarLogo(ActionEvent evento) {
		logo.setIcon(certificado.isSelected() ? IconLoader.carregarIcone("/icones/png16px/AB_transmitido.png") : null);
	}

	/** Verifica as pendências, grava e transmite cada declaração selecionada. */
	void entregarPressionado(ActionEvent evento) {
		int[] linhas = listaDeclaracoes.getTabela().getSelectedRows();
		DeclarationTableModel modelo = (DeclarationTableModel) listaDeclaracoes.getTabela().getModel();
		List declaracoes = ((DeclaracaoTableModel) modelo.getModeloBase()).getDeclaracoes();
		IconLoader.fecharPainel(this);
		DeclarationSubmitter entrega = new DeclarationSubmitter((byte) 0);
		for (int i = 0; i < linhas.length; i++) {
			IdentificadorDeclaracao id = (IdentificadorDeclaracao) declaracoes.get(modelo.getIndiceModelo(linhas[i]));
			int escolha = entrega.submitDeclaration(id, i + 1, linhas.length);
			if (escolha == 5) {
				if (entrega.generateDeclarationFile(ITRFacade.obterPastaPadraoGravadas(), id, i + 1, linhas.length) == 5
						&& entrega.sendDeclaration(certificado.isSelected(), i + 1, linhas.length) == 3) {
					break;
				}
			} else if (escolha == 0) {
				break;
			}
		}
		if (ITRFacade.getDeclaracaoAberta() == null) {
			ITRFacade.limpaCacheDeclaracoes();
			ITRFacade.setDeclaracaoEmMemoria(null);
		}
	}
}
