package serpro.ppgd.irpf.gui.rendpf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.Informacao;

/** The ficha of income from persons and from abroad edits the open declaration month by month. */
class RendPFTest {

	private IdentificadorDeclaracao id;

	@BeforeEach
	void declaracaoAberta() {
		id = Testes.criar();
		IRPFFacade.abreDeclaracao(id);
	}

	@Test
	void titularDigitaMesesTotalizaEGuarda() {
		PainelDadosRendPF painel = new PainelDadosRendPF();
		TabelaRendPF tabela = ((PainelAbaRendPFTitular) painel.getTabbedPane().getComponentAt(0)).tabela;
		// typed in a cell: Enter puts the value in and goes on to the next cell
		tabela.editarCelula(0, 1);
		JTextField campo = (JTextField) tabela.getEditorComponent();
		campo.setText("1.000,00");
		campo.postActionEvent();
		assertEquals(2, tabela.getSelectedColumn());
		tabela.setValueAt("500,50", 2, 1);
		RendPF rendPF = IRPFFacade.getInstancia().getRendPFTitular();
		assertEquals("1.500,50", ((Informacao) tabela.getValueAt(12, 1)).getConteudoFormatado());
		assertEquals("1.500,50", rendPF.getTotalPessoaFisica().getConteudoFormatado());
		assertFalse(tabela.isCellEditable(12, 1));

		// the dependents' deduction is a whole number of deductions: another value is refused when
		// the cell is left, and the pointer on the cell tells why
		digitar(tabela, 1, 4, "329,12");
		digitar(tabela, 1, 4, "100,00");
		assertEquals("329,12", rendPF.getMesRendPFPorIndice(1).getDependentes().getConteudoFormatado());
		Rectangle celula = tabela.getCellRect(1, 4, true);
		tabela.dispatchEvent(new MouseEvent(tabela, MouseEvent.MOUSE_MOVED, 0, 0, celula.x + 1, celula.y + 1, 0, false));
		assertTrue(tabela.getToolTipText().contains("m\u00faltiplo de R$ 164,56"));

		IRPFFacade.salvaDeclaracaoAberta();
		IRPFFacade.fecharDeclaracao();
		IRPFFacade.abreDeclaracao(id);
		assertEquals("1.500,50", IRPFFacade.getInstancia().getRendPFTitular().getTotalPessoaFisica().getConteudoFormatado());
	}

	@Test
	void deducaoDeTrezeDependentesAceita() {
		TabelaRendPF tabela = ((PainelAbaRendPFTitular) new PainelDadosRendPF().getTabbedPane().getComponentAt(0)).tabela;
		digitar(tabela, 1, 4, "2.139,28");
		Informacao dependentes = IRPFFacade.getInstancia().getRendPFTitular().getMesRendPFPorIndice(1).getDependentes();
		assertEquals("2.139,28", dependentes.getConteudoFormatado());
		assertTrue(dependentes.isValido());
	}

	/** Types the text in the grid's cell as a user does: the cell gets the focus, then loses it. */
	private static void digitar(TabelaRendPF tabela, int linha, int coluna, String texto) {
		tabela.editarCelula(linha, coluna);
		JTextField campo = (JTextField) tabela.getEditorComponent();
		for (FocusListener l : campo.getFocusListeners()) {
			l.focusGained(new FocusEvent(campo, FocusEvent.FOCUS_GAINED));
		}
		campo.setText(texto);
		for (FocusListener l : campo.getFocusListeners()) {
			l.focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
		}
	}

	@Test
	void dependenteIncluidoTemSuaPropriaTabela() {
		PainelAbaRendPFDependentesLista lista = (PainelAbaRendPFDependentesLista) new PainelDadosRendPF().getTabbedPane().getComponentAt(1);
		lista.incluir(null);
		ItemRendPFDependente item = (ItemRendPFDependente) IRPFFacade.getInstancia().getRendPFDependente().recuperarLista().get(0);
		PainelAbaRendPFDependentesDetalhe detalhe = new PainelAbaRendPFDependentesDetalhe(item);
		detalhe.tabelaDependentes.setValueAt("200,00", 5, 2);
		assertEquals("200,00", item.getRendimentos().getTotalExterior().getConteudoFormatado());
		assertTrue(IRPFFacade.getInstancia().getRendPFTitular().getTotalExterior().isVazio());
		assertEquals(1, lista.getOptions().getRowCount());
	}
}
