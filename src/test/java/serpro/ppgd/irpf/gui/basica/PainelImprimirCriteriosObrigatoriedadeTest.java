package serpro.ppgd.irpf.gui.basica;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.gui.basica.dialogs.PainelImprimirCriteriosObrigatoriedade;

/** The print of the obligation criteria: the declarations to choose from and the criteria met. */
class PainelImprimirCriteriosObrigatoriedadeTest {

	private static int linhas(Component c) {
		if (c instanceof JTable) {
			return ((JTable) c).getRowCount();
		}
		int total = 0;
		if (c instanceof Container) {
			for (Component filho : ((Container) c).getComponents()) {
				total += linhas(filho);
			}
		}
		return total;
	}

	@Test
	void criteriosDaDeclaracaoEmPreenchimento() throws Exception {
		System.setProperty("ppgd.dados", java.nio.file.Files.createTempDirectory("irpf-criterios").toString());
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		id.getNome().setConteudo("FULANO DE TAL");
		IRPFFacade.criarDeclaracao(id);
		IRPFFacade.abreDeclaracao(id);
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
		assertEquals("0", declaracao.detalhaObrigatoriedadeEntregaAjusteOuEspolio());

		Bem bem = (Bem) declaracao.getBens().instanciaNovoObjeto();
		declaracao.getBens().add(bem);
		bem.getValorExercicioAtual().setConteudo("350.000,00");
		declaracao.getRendIsentos().getPoupanca().setConteudo("50.000,00");
		assertEquals(String.valueOf(DeclaracaoIRPF.OBRIGATORIEDADE_BENS_DIREITOS + DeclaracaoIRPF.OBRIGATORIEDADE_RENDIMENTOS_ISENTOS_EXCLUSIVOS),
				declaracao.detalhaObrigatoriedadeEntregaAjusteOuEspolio());

		// the declaration, not transmitted, is in the tab "Em Preenchimento" only
		assertEquals(1, linhas(new PainelImprimirCriteriosObrigatoriedade()));
	}
}
