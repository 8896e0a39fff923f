package serpro.ppgd.irpf.rendpf;

import classes.Mensagens;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Consistência da quantidade de dependentes.<br>
 * O valor informado deve ser múltiplo exato da dedução por dependente.
 */
final class DependentesAmountValidator extends ValidadorDefault {
		
    private MesRendPF mes;
    
    DependentesAmountValidator(MesRendPF m, byte nivel) {
        super((byte) 3);
        mes = m;
    }

	public final RetornoValidacao validarImplementado() {
		final String DEDUCAO = "164,56";
		NumberFormat df;
		NumberFormat nf;
		Double d1,d2,resto;

        if(mes.dependentes.isVazio())
            return null;
        
        // Valores que não puderem ser interpretados não são validados.
        try {
        	df = DecimalFormat.getInstance(new Locale("pt", "BR"));
        	nf = NumberFormat.getIntegerInstance();
        	nf.setMinimumIntegerDigits(2);
			// Takes the informed amount modulo the per-dependent deduction, both parsed as pt-BR
			// numbers and compared in cents. For example, 329,12 is 2 x 164,56 and passes.
			d1 = new Double(Math.round(df.parse(mes.dependentes.getConteudoFormatado()).doubleValue() * 100));
			resto = new Double(d1.doubleValue() % Math.round(df.parse(DEDUCAO).doubleValue() * 100));
			if (resto.doubleValue() == 0)
				return null;
			else {
				// The month index plus one, padded to two digits, turns 0 into "01" for the
				// message.
				setMensagemValidacao(Mensagens.getMensagem("rendpf_vr_depend_incorreto",
						new String[]{(nf.format(mes.getMes().asInteger()+1)+"/"+ConstantesGlobais.ANO_BASE), DEDUCAO}));
			}
		} catch (Exception e) {
			// Unparseable amounts pass.
			return null;
		}
        return new RetornoValidacao(getMensagemValidacao(), getSeveridade()); 
	}
}
